/*
 * Binds a cart option sheet layout to a CartOptionViewModel and sends its clicks back to the
 * CartOptionDialogFragment held in optionAdapter. The constructor takes the layout's views from a
 * fixed slot array and keeps them in fields. It then creates four click listeners with ids 1 to 4
 * and requests a full first bind. The view model's flows and LiveData report changes through
 * onFieldChange, which only sets bits in dirtyFlags. executeBindings later takes and clears those
 * bits, re-reads the changed sources and updates only the views that depend on them. onItemClick
 * switches on the same ids 1 to 4 to dismiss, confirm a tumbler, reload or hand back the option
 * list.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapters;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.duration.SuspendTaskLambda;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionDialogFragment;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.google.android.material.card.MaterialCardView;
import app.dialog.DialogHelper;
import app.menu.MenuItem;
import app.menu.Option;
import app.menu.VisibleItem;

import java.util.List;

public final class CartOptionItemBinding extends CartOptionBinding implements ItemClickCallback {
    /**
     * Maps the ids of views that carry no binding expression to slots 9 to 13 of the array filled
     * by mapBindings. Slots 0 to 8 hold the tagged views read in the constructor.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.drag_top, 9);
        VIEW_ID_INDEXES.put(R.id.icon_close, 10);
        VIEW_ID_INDEXES.put(R.id.barrier_title_bottom, 11);
        VIEW_ID_INDEXES.put(R.id.divider_header_bottom, 12);
        VIEW_ID_INDEXES.put(R.id.recycler, 13);
    }

    /**
     * Each listener carries the id that onItemClick switches on. The constructor gives 1 to the
     * header, 2 to the card, 3 to the title text and 4 to the count text, and executeBindings
     * attaches them to those views.
     */
    public final ItemClickListener cardClickListener;
    public final CheckableImageView checkView;
    public final CheckedTextView checkedText;
    public final ItemClickListener countClickListener;
    public final MaterialCardView cardView;
    public final ItemClickListener rootClickListener;
    public final ItemClickListener titleClickListener;
    public final TextView countText;
    public final TextView titleText;
    /**
     * Bits of pending work. 0x1 to 0x10 mark the five observed sources in onFieldChange order, and
     * 0x80 marks a full rebind from invalidateAll. Bits from 0x400 upward are set inside
     * executeBindings for the branches it chose. The field starts at -1, and invalidateAll
     * replaces that value at the end of construction.
     */
    public long dirtyFlags = -1L;

    public CartOptionItemBinding(View view) {
        // Fourteen slots: 0 to 8 for tagged views, and 9 to 13 for the ids in VIEW_ID_INDEXES.
        this(view, mapBindings(null, view, 14, null, VIEW_ID_INDEXES));
    }

    private CartOptionItemBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[3], (RecyclerView) bindings[13], (TextView) bindings[1],
                (TextView) bindings[2]);
        final Barrier barrier = (Barrier) bindings[11];
        final View dividerHeaderBottom = (View) bindings[12];
        final View dragTop = (View) bindings[9];
        final ImageView iconClose = (ImageView) bindings[10];
        // The tags the layout used to locate bound views are cleared once each view has been taken
        // from its slot.
        headerView.setTag(null);
        final LinearLayout oldroot = (LinearLayout) bindings[0];
        oldroot.setTag(null);
        cardView = (MaterialCardView) bindings[4];
        cardView.setTag(null);
        checkView = (CheckableImageView) bindings[5];
        checkView.setTag(null);
        checkedText = (CheckedTextView) bindings[6];
        checkedText.setTag(null);
        titleText = (TextView) bindings[7];
        titleText.setTag(null);
        countText = (TextView) bindings[8];
        countText.setTag(null);
        titleView.setTag(null);
        priceView.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can be looked up from
        // that view later.
        setRootTag(view);
        // The listeners are created after every view field is set and before invalidateAll, so the
        // first bind (bit 0x80) can attach them.
        titleClickListener = new ItemClickListener(this, 3);
        countClickListener = new ItemClickListener(this, 4);
        rootClickListener = new ItemClickListener(this, 1);
        cardClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the same lock that onFieldChange and executeBindings use to
        // write them.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every view mask in executeBindings, so a full invalidation refreshes
            // every view and re-attaches the listeners. Assigning instead of OR-ing drops any
            // earlier bits.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given in executeBindings: 0 optionCount, 1
        // tumblerOption, 2 selectedItem, 3 titleText and 4 tumblerChecked. Any other id returns
        // false, so no rebind is asked for.
        switch (localFieldId) {
            case 0:
                return onChangeMenuViewModelManageIncrease((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1:
                return onChangeMenuViewModelOption((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2:
                return onChangeMenuViewModelSelectedItem((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeMenuViewModelTitleText((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeMenuViewModelVisibleTitle((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMenuViewModelManageIncrease(kotlinx.coroutines.flow.StateFlow item, int compFieldId) {
        // Field id 0 means the whole value changed. Only then is the bit set and true returned,
        // which makes the base class schedule executeBindings.
        if (compFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuViewModelOption(kotlinx.coroutines.flow.StateFlow item, int compFieldId) {
        if (compFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuViewModelSelectedItem(androidx.lifecycle.LiveData item, int compFieldId) {
        // Bit 0x4 also feeds the count title through mask 0xc5, because that title embeds the
        // selected item's name.
        if (compFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuViewModelTitleText(androidx.lifecycle.LiveData item, int compFieldId) {
        if (compFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuViewModelVisibleTitle(androidx.lifecycle.LiveData item, int compFieldId) {
        if (compFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A change reported while views are
        // being updated therefore sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null view model reads every source as null. The card and title are then hidden, and
        // the unchecked and non-ice styles are chosen.
        final CartOptionViewModel cartOptionViewModel = optionViewModel;
        int hasCount;
        boolean optionVisible;
        int titleColor;
        boolean titleVisible;
        int cardBackgroundColor;
        String titleString;
        Drawable titleBackground;
        VisibleItem selectedItem;
        Integer count;
        int cardStrokeColor;
        androidx.lifecycle.LiveData selectedItemData;
        String highlightedName;
        boolean tumblerChecked;
        // 0xdf covers every source bit and the full-rebind bit; 0x20 is left out of it.
        if ((0xdfL & dirtyFlags) != 0L) {
            // 0xc5 includes the selected-item bit 0x4 as well as the count bit, because the price
            // text combines both values.
            long countChanged = dirtyFlags & 0xc5L;
            if (countChanged != 0L) {
                kotlinx.coroutines.flow.StateFlow optionCount;
                if (cartOptionViewModel != null) {
                    optionCount = cartOptionViewModel.optionCount;
                } else {
                    optionCount = null;
                }
                // Re-registering under id 0 moves the observation to the current flow, so later
                // emissions arrive in onFieldChange as localFieldId 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, optionCount);
                if (optionCount != null) {
                    count = (Integer) optionCount.getValue();
                } else {
                    count = null;
                }
                // safeUnbox turns a null count into 0, so a missing count counts as none. For
                // example, a count of 3 gives hasCount 1 and bit 0x2000, while 0 or null gives bit
                // 0x1000.
                if (androidx.databinding.ViewDataBinding.safeUnbox(count) > 0) {
                    hasCount = 1;
                } else {
                    hasCount = 0;
                }
                if (countChanged != 0L) {
                    if (hasCount != 0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                hasCount = 0;
                count = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                kotlinx.coroutines.flow.StateFlow tumblerOption;
                if (cartOptionViewModel != null) {
                    tumblerOption = cartOptionViewModel.tumblerOption;
                } else {
                    tumblerOption = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, tumblerOption);
                Option option;
                if (tumblerOption != null) {
                    option = (Option) tumblerOption.getValue();
                } else {
                    option = null;
                }
                int optionId;
                if (option != null) {
                    optionId = option.id;
                    highlightedName = option.getHighlightedName();
                } else {
                    optionId = 0;
                    highlightedName = null;
                }
                // Only a positive option id shows the card. A null option gives id 0, which hides
                // the card, and a null highlighted name.
                optionVisible = optionId > 0;
            } else {
                optionVisible = false;
                highlightedName = null;
            }
            long selectedChanged = dirtyFlags & 0xc4L;
            if (selectedChanged != 0L) {
                if (cartOptionViewModel != null) {
                    selectedItemData = cartOptionViewModel.selectedItem;
                } else {
                    selectedItemData = null;
                }
                updateLiveDataRegistration(2, selectedItemData);
                if (selectedItemData != null) {
                    selectedItem = (VisibleItem) selectedItemData.getValue();
                } else {
                    selectedItem = null;
                }
                int isIce;
                // Only an ice value of exactly 1 selects the ice pair of drawable and text colour.
                // A null selected item or any other value uses the other pair.
                if ((selectedItem != null ? selectedItem.ice : 0) == 1) {
                    isIce = 1;
                } else {
                    isIce = 0;
                }
                if (selectedChanged != 0L) {
                    dirtyFlags |= isIce != 0 ? 34816L : 17408L;
                }
                Context context;
                int drawableRes;
                if (isIce != 0) {
                    context = titleView.getContext();
                    drawableRes = R.drawable.b_white_s_4d335ef6_1_r_3;
                } else {
                    context = titleView.getContext();
                    drawableRes = R.drawable.b_white_s_4df63367_1_r_3;
                }
                titleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
                TextView colorView;
                int colorRes;
                if (isIce != 0) {
                    colorView = titleView;
                    colorRes = R.color.c_4e74fb;
                } else {
                    colorView = titleView;
                    colorRes = R.color.c_f63367;
                }
                titleColor = androidx.databinding.ViewDataBinding.getColorFromResource(colorView, colorRes);
            } else {
                selectedItemData = null;
                selectedItem = null;
                titleColor = 0;
                titleBackground = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                androidx.lifecycle.LiveData titleTextData;
                if (cartOptionViewModel != null) {
                    titleTextData = cartOptionViewModel.titleText;
                } else {
                    titleTextData = null;
                }
                updateLiveDataRegistration(3, titleTextData);
                if (titleTextData != null) {
                    titleString = (String) titleTextData.getValue();
                } else {
                    titleString = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so either value hides the title
                // view.
                titleVisible = !TextUtils.isEmpty(titleString);
            } else {
                titleString = null;
                titleVisible = false;
            }
            long checkedChanged = dirtyFlags & 0xd0L;
            if (checkedChanged != 0L) {
                androidx.lifecycle.LiveData tumblerCheckedData;
                if (cartOptionViewModel != null) {
                    tumblerCheckedData = cartOptionViewModel.tumblerChecked;
                } else {
                    tumblerCheckedData = null;
                }
                updateLiveDataRegistration(4, tumblerCheckedData);
                // A null LiveData or a null value unboxes to false, so the card then shows as
                // unchecked.
                if (androidx.databinding.ViewDataBinding.safeUnbox(tumblerCheckedData != null ? (Boolean) tumblerCheckedData.getValue() : null)) {
                    tumblerChecked = true;
                } else {
                    tumblerChecked = false;
                }
                if (checkedChanged != 0L) {
                    dirtyFlags |= tumblerChecked ? 131584L : 65792L;
                }
                // The checked and unchecked states each pick their own stroke and background
                // colour for the card.
                cardStrokeColor = androidx.databinding.ViewDataBinding.getColorFromResource(cardView, tumblerChecked ? R.color.c_6eb945 : R.color.c_b0d59b);
                if (tumblerChecked) {
                    cardBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(cardView, R.color.c_effdc8);
                } else {
                    cardBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(cardView, R.color.white);
                }
            } else {
                cardBackgroundColor = 0;
                tumblerChecked = false;
                cardStrokeColor = 0;
            }
        } else {
            titleString = null;
            optionVisible = false;
            cardBackgroundColor = 0;
            tumblerChecked = false;
            cardStrokeColor = 0;
            hasCount = 0;
            highlightedName = null;
            count = null;
            selectedItemData = null;
            titleColor = 0;
            selectedItem = null;
            titleBackground = null;
            titleVisible = false;
        }
        // The price view shows the item name, or a title with the option count once there is one.
        String itemName;
        String countTitle;
        if ((dirtyFlags & 0x3000L) != 0L) {
            if (cartOptionViewModel != null) {
                // When only the count bit changed, the selected-item block above was skipped and
                // left selectedItemData null, so the item is fetched again here. Registering the
                // same LiveData again under id 2 keeps it observed.
                selectedItemData = cartOptionViewModel.selectedItem;
            }
            updateLiveDataRegistration(2, selectedItemData);
            if (selectedItemData != null) {
                selectedItem = (VisibleItem) selectedItemData.getValue();
            }
            MenuItem item;
            if (selectedItem != null) {
                item = selectedItem.item;
            } else {
                item = null;
            }
            if (item != null) {
                itemName = item.name;
            } else {
                itemName = null;
            }
            // With bit 0x2000, for example from a count of 3, the string
            // word_title_option_change_with_count is formatted with the item name and 3. With bit
            // 0x1000 instead, countTitle stays null.
            if ((dirtyFlags & 0x2000L) != 0L) {
                countTitle = priceView.getResources().getString(R.string.word_title_option_change_with_count,
                        itemName, count);
            } else {
                countTitle = null;
            }
        } else {
            itemName = null;
            countTitle = null;
        }
        // countFlags gates the price text. A positive count swaps itemName for countTitle, and
        // otherwise the plain name stays. When no bit in the mask is set, the price view is left
        // untouched.
        long countFlags = dirtyFlags & 0xc5L;
        if (countFlags != 0L) {
            if (hasCount != 0) {
                itemName = countTitle;
            }
        } else {
            itemName = null;
        }
        // Only bit 0x80, set by invalidateAll, attaches the listeners, so ordinary data changes do
        // not set them again.
        if ((dirtyFlags & 0x80L) != 0L) {
            headerView.setOnClickListener(rootClickListener);
            cardView.setOnClickListener(cardClickListener);
            titleText.setOnClickListener(titleClickListener);
            countText.setOnClickListener(countClickListener);
        }
        // Each group below updates only the views whose source bits were set, using the values
        // computed above under the same masks.
        if ((dirtyFlags & 0xc2L) != 0L) {
            BindingAdapters.setVisible(cardView, optionVisible);
            BindingAdapters.setHtmlText(checkedText, highlightedName);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            cardView.setCardBackgroundColor(cardBackgroundColor);
            cardView.setStrokeColor(cardStrokeColor);
            BindingAdapters.setCheckedImage(checkView, tumblerChecked);
            checkedText.setChecked(tumblerChecked);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            BindingAdapters.setVisible(titleView, titleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, titleString);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            titleView.setBackground(titleBackground);
            titleView.setTextColor(titleColor);
        }
        if (countFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceView, itemName);
        }
    }

    @Override
    public final void onItemClick(int layoutPosition) {
        // Both the view model and the fragment are read once. A null fragment makes every case a
        // no-op.
        final CartOptionViewModel cartOptionViewModel = optionViewModel;
        final CartOptionDialogFragment menuFragmentTitle = optionAdapter;
        switch (layoutPosition) {
            // No listener here is created with id 0, and this case does nothing.
            case 0: {
                break;
            }
            // Id 1, the header click, closes the dialog.
            case 1: {
                if (menuFragmentTitle != null) {
                    menuFragmentTitle.dismiss();
                }
                break;
            }
            case 2: {
                // Id 2, the card click, acts only when both the fragment and the view model are
                // present.
                if (menuFragmentTitle != null && cartOptionViewModel != null) {
                    final androidx.lifecycle.LiveData tumblerChecked = cartOptionViewModel.tumblerChecked;
                    if (tumblerChecked != null) {
                        // An unchecked tumbler is confirmed in a dialog before it is selected.
                        final boolean showDialog = !(Boolean) tumblerChecked.getValue();
                        final kotlinx.coroutines.flow.StateFlow tumblerOption = cartOptionViewModel.tumblerOption;
                        if (tumblerOption != null) {
                            final Option option = (Option) tumblerOption.getValue();
                            // checkNotNullParameter throws if the flow holds no option, before any
                            // dialog is shown or selection is made.
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "tumbler");
                            if (showDialog) {
                                DialogHelper.show(menuFragmentTitle.requireContext(),
                                        new ActionHandler(menuFragmentTitle, option, 12));
                            } else {
                                // An already checked tumbler goes straight to selectOption with
                                // the option's type and 0.
                                menuFragmentTitle.getViewModel().selectOption(option.type, 0);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // Id 3 is the title click. Any earlier loadJob is cancelled before a new load
                // starts in the view model's viewModelScope on the IO dispatcher. The new job is
                // stored in loadJob, so the next click can cancel it.
                if (menuFragmentTitle != null) {
                    final CartOptionViewModel menuViewModel = menuFragmentTitle.getViewModel();
                    final kotlinx.coroutines.Job job = menuViewModel.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    final kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(menuViewModel);
                    final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    menuViewModel.loadJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new SuspendTaskLambda(6, null, menuViewModel));
                }
                break;
            }
            case 4: {
                // Id 4 is the count click. The current option list goes to optionChangeListener if
                // one is set. The list is empty when the LiveData or its value is null. The dialog
                // is dismissed either way.
                if (menuFragmentTitle != null) {
                    final androidx.lifecycle.LiveData optionsData = menuFragmentTitle.getViewModel().optionList;
                    List options;
                    if (optionsData == null || (options = (List) optionsData.getValue()) == null) {
                        options = kotlin.collections.EmptyList.INSTANCE;
                    }
                    final kotlin.jvm.functions.Function1 resultCallback = menuFragmentTitle.optionChangeListener;
                    if (resultCallback != null) {
                        resultCallback.invoke(options);
                    }
                    menuFragmentTitle.dismiss();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    // The binding's variables are set through CartOptionBinding's setViewModel/setListener.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells the generic caller that no variable is accepted
        // through this path.
        return false;
    }
}
