/*
 * Connects the gift card order screen's views to a payment view model and its fragment, and sends
 * user input back to them. executeBindings reads a bit set of pending changes, pulls only the
 * LiveData and StateFlow values whose bits are set, and pushes them into the edit fields, check
 * boxes, purchase button, image position text and list visibility. The click and text listeners
 * built in the constructor carry numeric ids; onItemClick and onItemTextChanged switch on those
 * ids to update view-model inputs or call fragment actions. onFieldChange sets one bit per
 * observed source, so the next rebind refreshes only the views that depend on it. An included
 * navigation tab binding is invalidated, rebound and given the lifecycle owner together with this
 * one.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import app.dialog.DialogHelper;
import app.dialog.DismissHandler;
import app.dialog.InfoDialog;
import app.views.ViewAdapters;
import app.image.ImageLoader;
import giftcard.GiftCardTab;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert;
import com.cylador.foodproapp.syvavia.ui.duration.SuspendTaskLambda;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftOrderPaymentViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.cylador.foodproapp.syvavia.widget.gravitysnap.GravitySnapRecyclerView;
import com.lantevik.utils.LLog;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements both listener callbacks itself, so every click and text listener created in the
 * constructor reports back into this object's switch statements.
 */
public final class GiftCardOrderBinding extends ViewDataBindingBase implements ItemClickCallback, ItemTextListener {

    /**
     * Describes the 30 view slots that mapBindings fills; the size must match the count of 30
     * passed to mapBindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(30);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 1 contains the included navigation tab layout, and the binding
        // for that layout lands in slot 17.
        includedLayouts.setIncludes(1, new String[]{"include_gift_cart_navigation_tab"}, new int[]{17}, new int[]{R.layout.include_gift_cart_navigation_tab});
        // Lists views that are found only by id and placed in slots 18 to 29, after the tagged
        // views; several of them are handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 18);
        sViewsWithIds.put(R.id.guide_card, 19);
        sViewsWithIds.put(R.id.pager_card_image, 20);
        sViewsWithIds.put(R.id.recycler_amount, 21);
        sViewsWithIds.put(R.id.layout_expandable_notice, 22);
        sViewsWithIds.put(R.id.text_dot_01, 23);
        sViewsWithIds.put(R.id.text_dot_02, 24);
        sViewsWithIds.put(R.id.text_dot_03, 25);
        sViewsWithIds.put(R.id.text_dot_04, 26);
        sViewsWithIds.put(R.id.text_dot_05, 27);
        sViewsWithIds.put(R.id.text_dot_06, 28);
        sViewsWithIds.put(R.id.text_dot_07, 29);
    }

    /**
     * Holds the bit set of pending changes and is read and written only inside synchronized(this).
     * It starts with all bits set, but the constructor's invalidateAll replaces that with 0x4000.
     */
    public long mDirtyFlags = -1L;
    public final EditText editMessage;
    public final CheckedTextView noticeCheck;
    public final TextView identificationButton;
    public final CheckedTextView agreeCheck;
    public final TextView purchaseButton;
    public final TextView dialogButton;
    public final TextView textPosition;
    public final TextView tabOneText;
    public final TextView tabTwoText;
    public final TextView tabThreeText;

    /**
     * Click ids are 1 for the dialog, 3 to 5 for the tabs, 7 for the notice, 8 for the favorite, 9
     * for refresh, 10 for identification, 11 for agree and 12 for purchase. Text ids are 2 for the
     * number and 6 for the message. Each id must match a case in onItemClick or onItemTextChanged,
     * or the event reaches the default branch and is ignored.
     */
    public final ItemClickListener agreeClickListener;
    public final ItemClickListener dialogClickListener;
    public final ItemClickListener favoriteClickListener;
    public final ItemClickListener identificationClickListener;
    public final ItemClickListener noticeClickListener;
    public final ItemClickListener purchaseClickListener;
    public final ItemClickListener refreshClickListener;
    public final ItemClickListener tabOneClickListener;
    public final ItemClickListener tabThreeClickListener;
    public final ItemClickListener tabTwoClickListener;
    public final TextChangeListener messageTextListener;
    public final TextChangeListener numberTextListener;

    /**
     * Maps the inflated view tree into the 30-slot array before delegating to the private
     * constructor.
     */
    public GiftCardOrderBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 30, includedLayouts, sViewsWithIds));
    }

    private GiftCardOrderBinding(View rootView, Object[] inputBindings) {
        // The slot indices must match the layout: a wrong index hands the base class the wrong
        // view or fails the cast with a ClassCastException.
        super(null, rootView,
                (CheckedTextView) inputBindings[13],
                (CheckedTextView) inputBindings[12],
                (EditText) inputBindings[5],
                (ExpandableLayout) inputBindings[22],
                (ViewPager2) inputBindings[20],
                (RecyclerView) inputBindings[21],
                (RecyclerView) inputBindings[6],
                (GravitySnapRecyclerView) inputBindings[3],
                (FooterBinding) inputBindings[17]);
        // Clears the tag that mapBindings used to locate each view.
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.editNumber.setTag(null);
        ((LinearLayout) inputBindings[0]).setTag(null);
        ((LinearLayout) inputBindings[1]).setTag(null);

        editMessage = (EditText) inputBindings[10];
        editMessage.setTag(null);

        noticeCheck = (CheckedTextView) inputBindings[11];
        noticeCheck.setTag(null);

        identificationButton = (TextView) inputBindings[14];
        identificationButton.setTag(null);

        agreeCheck = (CheckedTextView) inputBindings[15];
        agreeCheck.setTag(null);

        purchaseButton = (TextView) inputBindings[16];
        purchaseButton.setTag(null);

        dialogButton = (TextView) inputBindings[2];
        dialogButton.setTag(null);

        textPosition = (TextView) inputBindings[4];
        textPosition.setTag(null);

        tabOneText = (TextView) inputBindings[7];
        tabOneText.setTag(null);

        tabTwoText = (TextView) inputBindings[8];
        tabTwoText.setTag(null);

        tabThreeText = (TextView) inputBindings[9];
        tabThreeText.setTag(null);

        this.recyclerView.setTag(null);
        this.snapRecycler.setTag(null);
        // Makes this binding the parent of the included tab binding.
        setContainedBinding(binding_tab);
        setRootTag(rootView);
        // The listeners are created here, but they are attached only on the first executeBindings
        // pass, when the 0x4000 bit set by invalidateAll below is present.
        favoriteClickListener = new ItemClickListener(this, 8);
        messageTextListener = new TextChangeListener(6, 0, this);
        noticeClickListener = new ItemClickListener(this, 7);
        agreeClickListener = new ItemClickListener(this, 11);
        dialogClickListener = new ItemClickListener(this, 1);
        numberTextListener = new TextChangeListener(2, 0, this);
        identificationClickListener = new ItemClickListener(this, 10);
        purchaseClickListener = new ItemClickListener(this, 12);
        refreshClickListener = new ItemClickListener(this, 9);
        tabOneClickListener = new ItemClickListener(this, 3);
        tabThreeClickListener = new ItemClickListener(this, 5);
        tabTwoClickListener = new ItemClickListener(this, 4);
        // Sets the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GiftCardOrderFragment fragment = this.fragment;
        GiftOrderPaymentViewModel viewModel = this.viewModel;
        String identificationText = null;
        List<?> items = null;
        String numberText;
        boolean hasItems;
        boolean agreed;
        boolean optionTwoChecked;
        boolean noticeChecked;
        int imageCount;
        boolean hasImages;
        String purchaseText;
        boolean identificationEmpty;
        String imagePositionText;
        String messageText;
        boolean purchaseEnabled;
        boolean optionTwoVisible;
        // Each view-model mask joins one source bit with 0x2000 and 0x4000. A block therefore runs
        // when its own source changed, when 0x2000 is set, or on a full invalidation. 0x6fef is
        // the union of all these masks, so a pass with none of them set skips every read.
        if ((dirtyFlags & 0x6fefL) != 0L) {
            if ((dirtyFlags & 0x6001L) != 0L) {
                LiveData<String> numberLiveData;
                if (viewModel != null) {
                    numberLiveData = viewModel.numberText;
                } else {
                    numberLiveData = null;
                }
                // Registration id 0 matches case 0 in onFieldChange, which sets bit 1; passing
                // null removes any earlier observer for this id.
                updateLiveDataRegistration(0, numberLiveData);
                if (numberLiveData != null) {
                    numberText = numberLiveData.getValue();
                } else {
                    numberText = null;
                }
            } else {
                numberText = null;
            }

            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData<? extends List<?>> itemsLiveData;
                if (viewModel != null) {
                    itemsLiveData = viewModel.items;
                } else {
                    itemsLiveData = null;
                }
                updateLiveDataRegistration(1, itemsLiveData);
                if (itemsLiveData != null) {
                    items = itemsLiveData.getValue();
                } else {
                    items = null;
                }
                // Local bits 0x10000 and 0x8000 record whether the item list is present; they
                // exist only in this pass's copy of the flags and are read again below.
                hasItems = items != null;
                // bit 0x10000: the item list is present, 0x8000: it is missing
                if (hasItems) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            } else {
                items = null;
                hasItems = false;
            }

            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData<Boolean> agreeLiveData;
                if (viewModel != null) {
                    agreeLiveData = viewModel.agreeChecked;
                } else {
                    agreeLiveData = null;
                }
                updateLiveDataRegistration(2, agreeLiveData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value leaves the agree box unchecked.
                agreed = ViewDataBinding.safeUnbox(agreeLiveData != null ? agreeLiveData.getValue() : null);
            } else {
                agreed = false;
            }

            if ((dirtyFlags & 0x6008L) != 0L) {
                StateFlow<Boolean> optionTwoFlow;
                if (viewModel != null) {
                    optionTwoFlow = viewModel.optionTwoChecked;
                } else {
                    optionTwoFlow = null;
                }
                // Registration id 3 matches case 3 in onFieldChange, which sets bit 8.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, optionTwoFlow);
                optionTwoChecked = ViewDataBinding.safeUnbox(optionTwoFlow != null ? optionTwoFlow.getValue() : null);
                // The notice check always shows the opposite of option two, so exactly one of the
                // two appears checked.
                noticeChecked = !optionTwoChecked;
            } else {
                noticeChecked = false;
                optionTwoChecked = false;
            }

            // 0x60a0 covers both the position flow (bit 0x20) and the image list (bit 0x80),
            // because the position text needs both values.
            if ((dirtyFlags & 0x60a0L) != 0L) {
                StateFlow<Integer> positionFlow;
                LiveData<? extends List<?>> imagesLiveData;
                if (viewModel != null) {
                    positionFlow = viewModel.imagePosition;
                    imagesLiveData = viewModel.cardImages;
                } else {
                    positionFlow = null;
                    imagesLiveData = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, positionFlow);
                updateLiveDataRegistration(7, imagesLiveData);
                Integer position = positionFlow != null ? positionFlow.getValue() : null;
                List<?> images;
                if (imagesLiveData != null) {
                    images = imagesLiveData.getValue();
                } else {
                    images = null;
                }
                // Example: with position 0 and three images the string receives 1 and 3. With a
                // null position and a null list, safeUnbox gives 0 and the count is 0, so it
                // receives 1 and 0.
                int positionIndex = ViewDataBinding.safeUnbox(position);
                if (images != null) {
                    imageCount = images.size();
                } else {
                    imageCount = 0;
                }
                Resources resources = textPosition.getResources();
                imagePositionText = resources.getString(R.string.message_gift_card_order_image_position,
                        positionIndex + 1, imageCount);
                // Presence is recomputed only when the image list itself changed. A change to the
                // position alone leaves hasImages false, but imagesFlags is then zero, so the
                // position text's visibility is not touched.
                if ((dirtyFlags & 0x6080L) != 0L) {
                    hasImages = images != null;
                    // bit 0x40000: the image list is present, 0x20000: it is missing
                    if (hasImages) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                } else {
                    hasImages = false;
                }
            } else {
                imagePositionText = null;
                hasImages = false;
                imageCount = 0;
            }

            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData<String> purchaseLiveData;
                if (viewModel != null) {
                    purchaseLiveData = viewModel.purchaseText;
                } else {
                    purchaseLiveData = null;
                }
                // Registration id 6 matches bit 0x40 in onFieldChange.
                updateLiveDataRegistration(6, purchaseLiveData);
                if (purchaseLiveData != null) {
                    purchaseText = purchaseLiveData.getValue();
                } else {
                    purchaseText = null;
                }
            } else {
                purchaseText = null;
            }

            if ((dirtyFlags & 0x6100L) != 0L) {
                LiveData<Boolean> enabledLiveData;
                if (viewModel != null) {
                    enabledLiveData = viewModel.purchaseEnabled;
                } else {
                    enabledLiveData = null;
                }
                // Registration id 8 matches bit 0x100; a null value makes the purchase button
                // disabled.
                updateLiveDataRegistration(8, enabledLiveData);
                purchaseEnabled = ViewDataBinding.safeUnbox(enabledLiveData != null ? enabledLiveData.getValue() : null);
            } else {
                purchaseEnabled = false;
            }

            if ((dirtyFlags & 0x6200L) != 0L) {
                StateFlow<Boolean> visibleFlow;
                if (viewModel != null) {
                    visibleFlow = viewModel.optionTwoVisible;
                } else {
                    visibleFlow = null;
                }
                // Registration id 9 matches bit 0x200; a null value hides option two.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, visibleFlow);
                optionTwoVisible = ViewDataBinding.safeUnbox(visibleFlow != null ? visibleFlow.getValue() : null);
            } else {
                optionTwoVisible = false;
            }

            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData<String> messageLiveData;
                if (viewModel != null) {
                    messageLiveData = viewModel.messageText;
                } else {
                    messageLiveData = null;
                }
                // Registration id 10 matches bit 0x400.
                updateLiveDataRegistration(10, messageLiveData);
                if (messageLiveData != null) {
                    messageText = messageLiveData.getValue();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }

            if ((dirtyFlags & 0x6800L) != 0L) {
                StateFlow<String> identificationFlow;
                if (viewModel != null) {
                    identificationFlow = viewModel.identificationResult;
                } else {
                    identificationFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, identificationFlow);
                // identificationText is still null at this point, so a missing flow gives
                // isEmpty(null), which is true. The identification button then shows until the
                // flow holds a non-empty result.
                identificationEmpty = TextUtils.isEmpty(identificationFlow != null ? identificationFlow.getValue() : identificationText);
            } else {
                identificationEmpty = false;
            }
        } else {
            // When no view-model source changed, every value takes a default, and the guards below
            // keep these defaults from reaching the views.
            numberText = null;
            messageText = null;
            purchaseText = null;
            imagePositionText = null;
            optionTwoVisible = false;
            purchaseEnabled = false;
            identificationEmpty = false;
            agreed = false;
            noticeChecked = false;
            optionTwoChecked = false;
            hasImages = false;
            imageCount = 0;
            hasItems = false;
        }
        // Example: if the image list is present with size 2, bit 0x40000 is set and 2 > 0, so the
        // value is true. An absent list leaves 0x40000 clear, so the value is false even if
        // imageCount is somehow set.
        boolean imagesNotEmpty = (dirtyFlags & 0x40000L) != 0L && imageCount > 0;
        // The list of items counts as non-empty only if the presence bit was set above and its
        // size is above zero.
        boolean itemsNotEmpty = (dirtyFlags & 0x10000L) != 0L && (items != null ? items.size() : 0) > 0;
        long itemsFlags = dirtyFlags & 0x6002L;
        boolean showItems;
        if (itemsFlags != 0L) {
            // The item list is shown only when it is present and has at least one element.
            showItems = hasItems ? itemsNotEmpty : false;
        } else {
            showItems = false;
        }
        long imagesFlags = dirtyFlags & 0x6080L;
        // The position text is shown only when the image list is present and holds at least one
        // image, and only when the image bits are dirty.
        boolean showImagePosition = imagesFlags != 0L ? hasImages ? imagesNotEmpty : false : false;
        // Runs only on a full invalidation. It attaches every listener, sets the list spacing and
        // selects the tab once, rather than on each rebind.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.optionOne.setOnClickListener(refreshClickListener);
            this.optionTwo.setOnClickListener(favoriteClickListener);
            TextViewBindingAdapter.setTextWatcher(this.editNumber, null, null, numberTextListener, null);
            TextViewBindingAdapter.setTextWatcher(editMessage, null, null, messageTextListener, null);
            noticeCheck.setOnClickListener(noticeClickListener);
            identificationButton.setOnClickListener(identificationClickListener);
            agreeCheck.setOnClickListener(agreeClickListener);
            purchaseButton.setOnClickListener(purchaseClickListener);
            dialogButton.setOnClickListener(dialogClickListener);
            tabOneText.setOnClickListener(tabOneClickListener);
            tabTwoText.setOnClickListener(tabTwoClickListener);
            tabThreeText.setOnClickListener(tabThreeClickListener);
            RecyclerView recyclerView = this.recyclerView;
            // Takes the spacing from the dp_10 dimension resource id.
            ImageLoader.setItemSpacing(recyclerView, R.dimen.dp_10, recyclerView);
            GravitySnapRecyclerView snapRecycler = this.snapRecycler;
            // Passes the dp_3 dimension already resolved to pixels.
            ViewAdapters.setItemSpacing(snapRecycler, snapRecycler.getResources().getDimension(R.dimen.dp_3));
            // Marks the order tab as the selected one in the included navigation tab.
            binding_tab.setTab(GiftCardTab.Order);
        }
        // Each write below is gated by the same mask that computed its value, so a default
        // computed above never overwrites a view whose source did not change.
        if ((dirtyFlags & 0x6200L) != 0L) {
            ViewAdapters.setVisible(this.optionTwo, optionTwoVisible);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.optionTwo.setChecked(optionTwoChecked);
            noticeCheck.setChecked(noticeChecked);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            BindingAdaptersKt.setEditText(this.editNumber, numberText);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            BindingAdaptersKt.setEditText(editMessage, messageText);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            // The identification button shows only while the identification result is empty or
            // null.
            ViewAdapters.setVisible(identificationButton, identificationEmpty);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            agreeCheck.setChecked(agreed);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            // Enabled state and label come from separate sources with separate bits, so each
            // updates without the other.
            ViewAdapters.setEnabledState(purchaseButton, purchaseEnabled);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            ViewAdapters.bindText(purchaseButton, purchaseText);
        }
        if (imagesFlags != 0L) {
            ViewAdapters.setVisible(textPosition, showImagePosition);
        }
        if ((dirtyFlags & 0x60a0L) != 0L) {
            textPosition.setText(imagePositionText);
        }
        if (itemsFlags != 0L) {
            ViewAdapters.setVisible(this.recyclerView, showItems);
        }
        // Passes the fragment to the included tab on bit 0x1000 or on a full invalidation.
        if ((dirtyFlags & 0x5000L) != 0L) {
            binding_tab.setFragment(fragment);
        }
        // Rebinds the included tab binding after this one on every pass, so its own pending
        // changes are applied as well.
        executeBindingsOn(binding_tab);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        // Invalidates the included binding too, so both rebind on the next pass.
        binding_tab.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or the included tab binding has any dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (binding_tab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwards the owner to the included binding, so its observers follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(owner);
        binding_tab.setLifecycleOwner(owner);
    }

    @Override
    public final void onItemClick(final int i) {
        switch (i) {
            case 1: {
                GiftCardOrderFragment fragment = this.fragment;
                if (fragment != null) {
                    Context context = fragment.requireContext();
                    try {
                        // Sizes the dialog from the dp_330 dimension before building it.
                        int dialogWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_330);
                        Dialog dialog = new InfoDialog(context, dialogWidth, 12, 5);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setOnDismissListener(new DismissHandler(18));
                        // Keeps the dialog in the shared DialogHelper list after setting it to
                        // cancel on back press or on an outside touch.
                        DialogHelper.dialogs.add(dialog);
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                break;
            }
            case 3: {
                GiftCardOrderFragment fragment = this.fragment;
                if (fragment != null) {
                    // Click ids 3, 4 and 5 select fragment tabs 0, 1 and 2 in that order.
                    fragment.selectTab(0);
                    return;
                }
                break;
            }
            case 4: {
                GiftCardOrderFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.selectTab(1);
                    return;
                }
                break;
            }
            case 5: {
                GiftCardOrderFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.selectTab(2);
                    return;
                }
                break;
            }
            case 7: {
                GiftOrderPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Retries with compareAndSet until no concurrent write intervenes. A true
                    // value becomes false, and false stays false, so a notice click only ever
                    // clears option two's selection.
                    MutableStateFlow<Boolean> selected = viewModel.optionTwoSelected;
                    Boolean oldValue;
                    boolean newValue;
                    // atomically switch the selection off
                    do {
                        oldValue = selected.getValue();
                        newValue = oldValue;
                        if (newValue) {
                            newValue = false;
                        }
                    } while (!selected.compareAndSet(oldValue, newValue));
                }
                break;
            }
            case 8: {
                GiftOrderPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The same retry loop as case 7, mirrored: the value always ends as true, so a
                    // favorite click only ever selects option two.
                    MutableStateFlow<Boolean> selected = viewModel.optionTwoSelected;
                    Boolean oldValue;
                    boolean newValue;
                    // atomically switch the selection on
                    do {
                        oldValue = selected.getValue();
                        newValue = oldValue;
                        if (!newValue) {
                            newValue = true;
                        }
                    } while (!selected.compareAndSet(oldValue, newValue));
                }
                break;
            }
            case 9: {
                GiftCardOrderFragment fragment = this.fragment;
                if (fragment != null) {
                    try {
                        ViewDataBindingBase binding = fragment.binding;
                        // The fragment's binding is a late-initialized property; if it is unset,
                        // the throw is caught by the surrounding catch and logged.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.layoutNotice.toggle();
                        ViewDataBindingBase currentBinding = fragment.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Reads the binding again after the toggle and sets optionOne's check to
                        // the notice layout's new expanded state, so the check follows the layout.
                        currentBinding.optionOne.setChecked(currentBinding.layoutNotice.isExpanded());
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                break;
            }
            case 10: {
                GiftCardOrderFragment fragment = this.fragment;
                if (fragment != null) {
                    try {
                        // Starts the identification screen through the fragment's launcher; the
                        // launcher receives the result, not this binding.
                        fragment.identificationLauncher.launch(new Intent(fragment.requireContext(), IdentificationActivity.class));
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                break;
            }
            case 11: {
                GiftOrderPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The agree click only sets agreement to true and never clears it. It skips
                    // the write when the value is already true, so observers are not notified
                    // twice for the same value.
                    MutableLiveData<Boolean> agreeInput = viewModel.agreeInput;
                    Object oldValue = agreeInput.getValue();
                    Boolean newValue = Boolean.TRUE;
                    if (!Intrinsics.areEqual(oldValue, newValue)) {
                        agreeInput.setValue(newValue);
                        return;
                    }
                }
                break;
            }
            case 12: {
                GiftCardOrderFragment fragment = this.fragment;
                if (fragment != null) {
                    try {
                        GiftOrderInsert value = (GiftOrderInsert) fragment.getViewModel().orderInsert.getValue();
                        // Example: when the order is available with cardId 7, purchaseCard(7) runs
                        // and the coroutine below is skipped. When cardId is 0 or the order is
                        // unavailable, the order job runs instead. A null order value throws here
                        // and is logged.
                        if (value.getAvailable() && value.getCardId() > 0) {
                            fragment.purchaseCard(value.getCardId());
                            break;
                        }
                        // Cancels any earlier order job before starting a new one, so repeated
                        // taps leave only one order coroutine running.
                        Job job = fragment.orderJob;
                        if (job != null) {
                            job.cancel((CancellationException) null);
                        }
                        // Launches in the fragment's lifecycle scope and keeps the job in
                        // orderJob, so a later tap can cancel it.
                        fragment.orderJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment),
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new SuspendTaskLambda(1, null, fragment));
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onItemTextChanged(final int i, final Editable editable) {
        switch (i) {
            case 2: {
                GiftOrderPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> numberInput = viewModel.numberInput;
                    if (editable != null) {
                        String value = editable.toString();
                        // Writes only when the text differs from the current input, so observers
                        // of the input are not notified again for the same string.
                        if (value != null && !Intrinsics.areEqual(numberInput.getValue(), value)) {
                            numberInput.setValue(value);
                        }
                    }
                }
                break;
            }
            case 6: {
                GiftOrderPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> messageInput = viewModel.messageInput;
                    if (editable != null) {
                        String text = editable.toString();
                        // Same equality check as the number field, applied to the message input.
                        if (text != null && !Intrinsics.areEqual(messageInput.getValue(), text)) {
                            messageInput.setValue(text);
                            return;
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }
    /**
     * Rejects every variable id by returning false, so no value is assigned through this method.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
