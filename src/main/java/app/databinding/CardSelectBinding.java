/*
 * Binds the card list screen's views to a CardViewModel and routes clicks and search edits back to
 * that view model or to the CardActivity, both held in fields declared by the superclass. Clicks
 * arrive through ItemClickListener objects whose source ids onItemClick dispatches on, and
 * search-field edits arrive through a TextChangeListener into onItemTextChanged. Each observed
 * view-model field owns one bit in mDirtyFlags, which onFieldChange sets. executeBindings takes
 * and clears the flags, re-reads only the fields whose bits are set and pushes the derived state
 * into the views. invalidateAll sets the full-rebind bit, so the first pass also wires all
 * listeners.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import app.dialog.DialogHelper;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.MultiActionCoroutine;
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.CardViewModel;

import java.util.List;

public final class CardSelectBinding extends CardActivityBinding implements ItemClickCallback, ItemTextListener {
    /**
     * These views have no binding expression and are found by id instead of by tag; mapBindings
     * places the toolbar at index 11 and the back icon at index 12 of the bindings array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits 0x1 to 0x10 follow the observed fields: choice mode, isEnabled, displayText, cards and
     * selectedCard. 0x80 is the full rebind, and the higher bits are set inside executeBindings to
     * record which branch a value took. The field starts with every bit set; the constructor's
     * invalidateAll then narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;
    public final TextView actionText;
    public final LinearLayout emptyLayout;
    public final TextView deleteText;
    public final CardView cardContainer;
    public final CheckedTextView checkedCard;
    public final TextView titleText;
    /**
     * Each listener carries the source id that onItemClick switches on: 6 returns the card, 1
     * closes, 2 opens history, 3 restarts the job with the flipped enabled state, and 5 confirms.
     */
    public final ItemClickListener selectCardListener;
    public final ItemClickListener closeListener;
    public final ItemClickListener backListener;
    public final ItemClickListener historyListener;
    public final ItemClickListener confirmListener;
    /**
     * Reports search-field edits to onItemTextChanged with source id 4.
     */
    public final TextChangeListener textWatcher;

    static {
        VIEW_IDS.put(R.id.toolbar, 11);
        VIEW_IDS.put(R.id.icon_back, 12);
    }

    /**
     * The count 13 is the number of mapped views, indices 0 to 12.
     */
    public CardSelectBinding(View view) {
        // Maps the layout's views once and hands them to the constructor below.
        this(view, mapBindings(null, view, 13, null, VIEW_IDS));
    }

    /**
     * Takes each view from the bindings array by index, hands four of them to the superclass, and
     * clears the tags that mapBindings read to find them.
     */
    private CardSelectBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[2], (EditText) bindings[8], (RecyclerView) bindings[3], (TextView) bindings[1]);
        ImageView backIcon = (ImageView) bindings[12];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[11];
        closeButton.setTag(null);
        searchInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        actionText = (TextView) bindings[10];
        actionText.setTag(null);
        emptyLayout = (LinearLayout) bindings[4];
        emptyLayout.setTag(null);
        deleteText = (TextView) bindings[5];
        deleteText.setTag(null);
        cardContainer = (CardView) bindings[6];
        cardContainer.setTag(null);
        checkedCard = (CheckedTextView) bindings[7];
        checkedCard.setTag(null);
        titleText = (TextView) bindings[9];
        titleText.setTag(null);
        cardList.setTag(null);
        emptyText.setTag(null);
        setRootTag(view);
        // These ids must match the cases in onItemClick; a click whose id has no case does
        // nothing.
        selectCardListener = new ItemClickListener(this, 6);
        closeListener = new ItemClickListener(this, 1);
        backListener = new ItemClickListener(this, 2);
        historyListener = new ItemClickListener(this, 3);
        confirmListener = new ItemClickListener(this, 5);
        textWatcher = new TextChangeListener(4, 0, this);
        // Schedules the first full rebind, which is also what attaches these listeners to their
        // views.
        invalidateAll();
    }

    /**
     * Copies the search text into the view model's inputText. It writes only when the text differs
     * from the current value, so an unchanged edit does not notify inputText's observers again. It
     * does nothing without a view model or with a null Editable.
     */
    @Override
    public final void onItemTextChanged(int sourceId, Editable editable) {
        CardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            MutableLiveData inputText = viewModel.inputText;
            if (editable != null) {
                String text = editable.toString();
                if (text != null && !Intrinsics.areEqual(inputText.getValue(), text)) {
                    inputText.setValue(text);
                }
            }
        }
    }

    /**
     * Each case does nothing when the activity or view model it needs is null.
     */
    @Override
    public final void onItemClick(int sourceId) {
        // Stays false unless case 3 finds the view model disabled; it is the state handed to the
        // coroutine.
        boolean enable = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 5) {
                        if (sourceId == 6) {
                            CardActivity activity = this.activity;
                            if (activity != null) {
                                // Only a present, available card is returned to the caller. An
                                // unavailable card shows a confirm dialog with the choice message
                                // and keeps the screen open, and a null card is ignored.
                                CreditCard card = activity.getViewModel().selectedCard.getValue();
                                if (card != null) {
                                    if (!card.getAvailable()) {
                                        String string = activity.getString(R.string.message_choice_card);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        DialogHelper.showConfirmDialog(activity, null, string, null, null, true, false, null, 218);
                                        return;
                                    }
                                    Intent intent = new Intent();
                                    intent.putExtra("CREDIT_CARD", card);
                                    // Result code -1 is Activity.RESULT_OK; the card travels to
                                    // the starting screen in the CREDIT_CARD extra.
                                    activity.setResult(-1, intent);
                                    activity.finish();
                                    return;
                                }
                            }
                        }
                    } else {
                        CardActivity activity = this.activity;
                        CardViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            LiveData isEnabled = viewModel.isEnabled;
                            // Confirms only while isEnabled holds true; otherwise the click is
                            // dropped.
                            if (isEnabled != null && (Boolean) isEnabled.getValue() && activity != null) {
                                activity.confirmSelection();
                                return;
                            }
                        }
                    }
                } else {
                    CardActivity activity = this.activity;
                    CardViewModel viewModel = this.viewModel;
                    if (activity != null && viewModel != null) {
                        LiveData isEnabled = viewModel.isEnabled;
                        if (isEnabled != null) {
                            // Flips the current state: isEnabled true passes false, and false
                            // passes true.
                            if (!(Boolean) isEnabled.getValue()) {
                                enable = true;
                            }
                            CardViewModel activityViewModel = activity.getViewModel();
                            // Any running job is cancelled first, so only one such coroutine works
                            // on the view model at a time. The new Job is stored so that the next
                            // click can cancel it.
                            kotlinx.coroutines.Job job = activityViewModel.job;
                            if (job != null) {
                                job.cancel(null);
                            }
                            activityViewModel.job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(activityViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new MultiActionCoroutine(activityViewModel, enable));
                            return;
                        }
                    }
                }
            } else {
                CardActivity activity = this.activity;
                if (activity != null) {
                    activity.openCardHistory();
                    return;
                }
            }
        } else {
            CardActivity activity = this.activity;
            if (activity != null) {
                // Result code 0 is Activity.RESULT_CANCELED and is set only in choice mode; the
                // screen finishes either way.
                if (activity.getViewModel().isChoiceMode.getValue()) {
                    activity.setResult(0);
                }
                activity.finish();
            }
        }
    }

    /**
     * Copying and clearing the flags under the lock means a change arriving mid-pass sets a fresh
     * bit and triggers another pass rather than being lost.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardViewModel viewModel = this.viewModel;
        String displayText;
        int listMissing;
        int listPresent;
        CreditCard card;
        int cardPresent;
        boolean checked;
        boolean choiceMode;
        String title;
        boolean enabled;
        List list;
        int inputType;
        // 0xdf covers every field bit plus 0x40 and 0x80; when none is set, all derived values
        // take the defaults in the final else branch.
        if ((0xdfL & dirtyFlags) != 0L) {
            long choiceModeDirty = dirtyFlags & 0xc1L;
            if (choiceModeDirty != 0L) {
                StateFlow choiceModeFlow;
                if (viewModel != null) {
                    choiceModeFlow = viewModel.isChoiceMode;
                } else {
                    choiceModeFlow = null;
                }
                // Subscribes local field 0 to the choice-mode StateFlow so later emissions reach
                // onFieldChange. A null flow drops the old subscription and unboxes to false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, choiceModeFlow);
                if (safeUnbox(choiceModeFlow != null ? (Boolean) choiceModeFlow.getValue() : null)) {
                    choiceMode = true;
                } else {
                    choiceMode = false;
                }
                if (choiceModeDirty != 0L) {
                    // Records the branch taken: 0x8000 for choice mode, 0x4000 otherwise.
                    dirtyFlags |= choiceMode ? 32768L : 16384L;
                }
                // The title shown in emptyText is word_card_choice in choice mode and
                // word_card_manager otherwise.
                title = emptyText.getResources().getString(choiceMode ? R.string.word_card_choice : R.string.word_card_manager);
            } else {
                choiceMode = false;
                title = null;
            }
            long enabledDirty = dirtyFlags & 0xc2L;
            if (enabledDirty != 0L) {
                LiveData isEnabled;
                if (viewModel != null) {
                    isEnabled = viewModel.isEnabled;
                } else {
                    isEnabled = null;
                }
                // Field 1 watches isEnabled; a null LiveData or a null value unboxes to false.
                updateLiveDataRegistration(1, isEnabled);
                enabled = safeUnbox(isEnabled != null ? (Boolean) isEnabled.getValue() : null);
                if (enabledDirty != 0L) {
                    dirtyFlags |= enabled ? 131072L : 65536L;
                }
                // checked mirrors enabled. Together with inputType it is applied to the check view
                // and the search field, which gets input type 0 while disabled.
                if (enabled) {
                    checked = true;
                } else {
                    checked = false;
                }
                if (enabled) {
                    // Text class with the email address variation; when disabled, 0 means no
                    // text input at all.
                    inputType = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                } else {
                    inputType = 0;
                }
            } else {
                enabled = false;
                checked = false;
                inputType = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData displayTextData;
                if (viewModel != null) {
                    displayTextData = viewModel.displayText;
                } else {
                    displayTextData = null;
                }
                // Field 2 watches displayText, which is written into the search field.
                updateLiveDataRegistration(2, displayTextData);
                if (displayTextData != null) {
                    displayText = (String) displayTextData.getValue();
                } else {
                    displayText = null;
                }
            } else {
                displayText = null;
            }
            long cardsDirty = dirtyFlags & 0xc8L;
            if (cardsDirty != 0L) {
                LiveData cards;
                if (viewModel != null) {
                    cards = viewModel.cards;
                } else {
                    cards = null;
                }
                updateLiveDataRegistration(3, cards);
                if (cards != null) {
                    list = (List) cards.getValue();
                } else {
                    list = null;
                }
                // One list yields two flags: listMissing is 1 only for a null list, and
                // listPresent is 1 only for a non-null one. Their branch bits, 0x800 or 0x400 and
                // 0x200 or 0x100, decide below whether the size is read.
                if (list == null) {
                    listMissing = 1;
                } else {
                    listMissing = 0;
                }
                if (list != null) {
                    listPresent = 1;
                } else {
                    listPresent = 0;
                }
                if (cardsDirty != 0L) {
                    if (listMissing != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    if (listPresent != 0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                list = null;
                listMissing = 0;
                listPresent = 0;
            }
            long selectedCardDirty = dirtyFlags & 0xd0L;
            if (selectedCardDirty != 0L) {
                LiveData selectedCard;
                if (viewModel != null) {
                    selectedCard = viewModel.selectedCard;
                } else {
                    selectedCard = null;
                }
                // Field 4 watches selectedCard; cardPresent later gates whether the card's
                // availability is read.
                updateLiveDataRegistration(4, selectedCard);
                if (selectedCard != null) {
                    card = (CreditCard) selectedCard.getValue();
                } else {
                    card = null;
                }
                if (card != null) {
                    cardPresent = 1;
                } else {
                    cardPresent = 0;
                }
                if (selectedCardDirty != 0L) {
                    if (cardPresent != 0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                card = null;
                cardPresent = 0;
            }
        } else {
            card = null;
            displayText = null;
            list = null;
            enabled = false;
            title = null;
            choiceMode = false;
            checked = false;
            inputType = 0;
            cardPresent = 0;
            listMissing = 0;
            listPresent = 0;
        }
        boolean listEmpty;
        boolean showList;
        // The size is read only when the list exists (0x400 or 0x200). Example: a list of 3 gives
        // listEmpty false and showList true, while an empty list gives listEmpty true and showList
        // false.
        if ((dirtyFlags & 0x600L) != 0L) {
            int size;
            if (list != null) {
                size = list.size();
            } else {
                size = 0;
            }
            listEmpty = (dirtyFlags & 0x400L) != 0L && size == 0;
            if ((dirtyFlags & 0x200L) != 0L && size > 0) {
                showList = true;
            } else {
                showList = false;
            }
        } else {
            showList = false;
            listEmpty = false;
        }
        // actionText is enabled only for a present card whose getAvailable() is true; a null card
        // leaves it disabled.
        boolean cardAvailable = (dirtyFlags & 0x2000L) != 0L && card != null ? card.getAvailable() : false;
        long listDirty = dirtyFlags & 0xc8L;
        boolean showEmpty;
        if (listDirty != 0L) {
            if (listPresent == 0) {
                showList = false;
            }
            // showEmpty is true for a null list and for an empty one, so the empty layout covers
            // both cases. showList stays false unless the list holds at least one item.
            showEmpty = listMissing != 0 ? true : listEmpty;
        } else {
            showList = false;
            showEmpty = false;
        }
        long cardDirty = dirtyFlags & 0xd0L;
        if (cardDirty == 0L || cardPresent == 0) {
            cardAvailable = false;
        }
        // invalidateAll is the only code here that sets 0x80, so listeners, the text watcher and
        // the list spacing are attached on a full rebind, not on every data change.
        if ((dirtyFlags & 0x80L) != 0L) {
            closeButton.setOnClickListener(closeListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, textWatcher, null);
            actionText.setOnClickListener(selectCardListener);
            deleteText.setOnClickListener(backListener);
            checkedCard.setOnClickListener(historyListener);
            titleText.setOnClickListener(confirmListener);
            RecyclerView cardList = this.cardList;
            BindingAdaptersKt.addVerticalSpacing(cardList, cardList.getResources().getDimension(R.dimen.dp_10));
        }
        // Enabled state drives the search field, the check view and titleText together. The input
        // type is applied only when the build SDK is 3 or higher.
        if ((dirtyFlags & 0xc2L) != 0L) {
            BindingAdaptersKt.setEnabled(this.searchInput, enabled);
            checkedCard.setChecked(checked);
            BindingAdaptersKt.setEnabled(titleText, enabled);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.searchInput.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, displayText);
        }
        if (cardDirty != 0L) {
            BindingAdaptersKt.setEnabled(actionText, cardAvailable);
        }
        // actionText is visible only in choice mode.
        if ((dirtyFlags & 0xc1L) != 0L) {
            BindingAdaptersKt.setVisible(actionText, choiceMode);
            TextViewBindingAdapter.setText(emptyText, title);
        }
        // The empty layout and the list views take opposite visibility derived from the same cards
        // value.
        if (listDirty != 0L) {
            BindingAdaptersKt.setVisible(emptyLayout, showEmpty);
            BindingAdaptersKt.setVisible(cardContainer, showList);
            BindingAdaptersKt.setVisible(this.cardList, showList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any dirty bit still awaits executeBindings.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; every group mask in executeBindings includes it, so
            // the next pass rewrites all views.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observed view-model field that changed.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots in executeBindings: 0 choice mode, 1 isEnabled,
        // 2 displayText, 3 cards, 4 selectedCard. Only field id 0 marks a bit dirty; returning
        // false requests no rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId == 4) {
                            LiveData selectedCard = (LiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    mDirtyFlags |= 0x10L;
                                    return true;
                                }
                            }
                        }
                    } else {
                        LiveData cards = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    LiveData displayText = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                LiveData isEnabled = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            StateFlow choiceMode = (StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * No variable is settable by id; the view model and activity read in this class are fields of
     * the superclass.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
