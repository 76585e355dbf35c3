/*
 * Binds the group rank sheet to its view model and fragment. Four view-model values are observed
 * in local slots 0 to 3 (visibleFlow, resultLiveDataView, loadingFlow, titleFlow). Each change
 * sets one dirty bit and executeBindings re-applies only that group, while a new view model (0x20)
 * or full invalidation (0x40) refreshes them all. Seven views send clicks to onItemClick by source
 * id, which either updates view-model state or reads the sheet's inputs and hands a CustomerInfo
 * to the fragment's callback. The search field's edits reach onItemTextChanged, which updates the
 * title and visible state flows with compare-and-set loops.
 */
package app.databinding;

import android.content.Context;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import adapters.BindingAdapters;

import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import app.creators.CustomerInfo;
import app.dialog.DialogHelper;
import app.binding.adapters.BindingAdaptersKt;
import app.bridge.AppUtils;
import keyboard.KeyboardHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankFragment;
import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankViewModel;
import com.lantevik.utils.LLog;

import java.util.List;

public final class OrderRankBinding extends RankBinding implements ItemClickCallback, ItemTextListener {
    /**
     * Starts with every bit set until the constructor's invalidateAll leaves only 0x40. Bits: 0x1
     * visibleFlow, 0x2 resultLiveDataView, 0x4 loadingFlow, 0x8 titleFlow, 0x10 listener, 0x20
     * view model, 0x40 full rebind; 0x80 and 0x100 are set only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rankListContainer;
    public final TextView rankNoticeText;
    public final CheckedTextView agreeCheckBox;
    public final TextView rankConfirmText;
    public final TextView rankCancelText;
    public final LinearLayout emptyContainer;
    public final ItemClickListener clickListenerB;
    public final ItemClickListener clickListenerC;
    public final ItemClickListener clickListenerD;
    public final TextChangeListener nameWatcher;
    public final ItemClickListener clickListenerE;
    public final ItemClickListener clickListenerF;
    public final ItemClickListener clickListenerT;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Slots 11 to 26 are views located by id that have no expression and no field here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.drag_ment_top, 11);
        VIEW_IDS.put(R.id.text_rank_title, 12);
        VIEW_IDS.put(R.id.icon_rank_close, 13);
        VIEW_IDS.put(R.id.barrier_rank_title_bottom, 14);
        VIEW_IDS.put(R.id.divider_rank_header_bottom, 15);
        VIEW_IDS.put(R.id.text_dot_01, 16);
        VIEW_IDS.put(R.id.text_notice_01, 17);
        VIEW_IDS.put(R.id.text_dot_02, 18);
        VIEW_IDS.put(R.id.text_notice_02, 19);
        VIEW_IDS.put(R.id.text_dot_03, 20);
        VIEW_IDS.put(R.id.text_notice_03, 21);
        VIEW_IDS.put(R.id.drag_list_top, 22);
        VIEW_IDS.put(R.id.text_list_title, 23);
        VIEW_IDS.put(R.id.icon_list_close, 24);
        VIEW_IDS.put(R.id.barrier_list_title_bottom, 25);
        VIEW_IDS.put(R.id.divider_list_header_bottom, 26);
    }

    public OrderRankBinding(View view) {
        // There are no included layouts, so null takes the place of the includes table; 27 slots
        // cover indices 0 to 26.
        this(view, mapBindings(null, view, 27, null, VIEW_IDS));
    }

    private OrderRankBinding(View view, Object[] bindings) {
        // Slots 8, 2, 5 and 9 become the superclass's headerView, searchView, searchInput and
        // recyclerView.
        super(null, view, (View) bindings[8], (View) bindings[2], (EditText) bindings[5], (RecyclerView) bindings[9]);
        this.headerView.setTag(null);
        this.searchView.setTag(null);
        this.searchInput.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.rankListContainer = (LinearLayout) bindings[1];
        this.rankListContainer.setTag(null);
        this.rankNoticeText = (TextView) bindings[10];
        this.rankNoticeText.setTag(null);
        this.agreeCheckBox = (CheckedTextView) bindings[3];
        this.agreeCheckBox.setTag(null);
        this.rankConfirmText = (TextView) bindings[4];
        this.rankConfirmText.setTag(null);
        this.rankCancelText = (TextView) bindings[6];
        this.rankCancelText.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[7];
        this.emptyContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Source ids for onItemClick: 6 headerView, 2 agreeCheckBox, 7 rankNoticeText, 3
        // rankConfirmText, 5 rankCancelText, 1 searchView; the search watcher uses 4.
        this.clickListenerT = new ItemClickListener(this, 6);
        this.clickListenerB = new ItemClickListener(this, 2);
        this.clickListenerC = new ItemClickListener(this, 7);
        this.clickListenerD = new ItemClickListener(this, 3);
        this.nameWatcher = new TextChangeListener(4, 0, this);
        this.clickListenerE = new ItemClickListener(this, 5);
        this.clickListenerF = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits, since 0x40 is in every group
            // mask anyway.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so pending work means only non-zero flags.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Slot ids match the registration calls in executeBindings; a true result makes the
        // library schedule a rebind.
        switch (mLocalFieldId) {
            case 0: {
                return onChangeViewModelVisibleFlow((StateFlow) object, fieldId);
            }
            case 1: {
                return onChangeViewModelResultLiveDataView((LiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelLoadingFlow((StateFlow) object, fieldId);
            }
            case 3: {
                return onChangeViewModelTitleFlow((StateFlow) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisibleFlow(StateFlow ViewModelVisibleFlow, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultLiveDataView(LiveData ViewModelResultLiveDataView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingFlow(StateFlow ViewModelLoadingFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleFlow(StateFlow ViewModelTitleFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change during the pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisibleFlowValueGetValueJavaLangObjectUnboxed = false;
        java.util.List viewModelResultLiveDataViewGetValue = null;
        boolean viewModelResultLiveDataViewGetValueJavaLangObjectNull = false;
        boolean viewModelLoadingFlowValueGetValueJavaLangObjectUnboxed1 = false;
        boolean viewModelLoadingFlowValueGetValueJavaLangObjectUnboxed = false;
        java.lang.String viewModelTitleFlowValueGetValue = null;
        StateFlow viewModelVisibleFlow = null;
        LiveData viewModelResultLiveDataView = null;
        StateFlow viewModelLoadingFlow = null;
        StateFlow viewModelTitleFlow = null;
        GroupRankViewModel viewModel = this.mViewModel;

        // 0x6f covers the four field bits plus 0x20 and 0x40; 0x10 is absent, so a new listener
        // alone re-reads nothing.
        if ((dirtyFlags & 0x6f) != 0) {

            if ((dirtyFlags & 0x61) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleFlow
                    viewModelVisibleFlow = viewModel.getVisibleFlow();
                }
                // With a null view model, null is registered and the slot's previous flow stops
                // being watched; safeUnbox then yields false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelVisibleFlow);

                // read unboxed viewModel.visibleFlow value
                viewModelVisibleFlowValueGetValueJavaLangObjectUnboxed = safeUnbox(viewModelVisibleFlow != null ? (java.lang.Boolean) viewModelVisibleFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x62) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultLiveDataView
                    viewModelResultLiveDataView = viewModel.getResultLiveDataView();
                }
                updateRegistration(1, viewModelResultLiveDataView);

                if (viewModelResultLiveDataView != null) {
                    // read viewModel.resultLiveDataView.getValue()
                    viewModelResultLiveDataViewGetValue = ((java.util.List) viewModelResultLiveDataView.getValue());
                }

                // Records whether the list is present as one of two local-only bits, 0x100 for
                // non-null and 0x80 for null, which never reach mDirtyFlags.
                viewModelResultLiveDataViewGetValueJavaLangObjectNull = (viewModelResultLiveDataViewGetValue) != (null);
                if (viewModelResultLiveDataViewGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x64) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingFlow
                    viewModelLoadingFlow = viewModel.getLoadingFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoadingFlow);

                // read unboxed viewModel.loadingFlow value
                viewModelLoadingFlowValueGetValueJavaLangObjectUnboxed = safeUnbox(viewModelLoadingFlow != null ? (java.lang.Boolean) viewModelLoadingFlow.getValue() : null);

                // The inverse drives rankListContainer and the value itself drives emptyContainer,
                // so exactly one of the two is passed true.
                viewModelLoadingFlowValueGetValueJavaLangObjectUnboxed1 = !viewModelLoadingFlowValueGetValueJavaLangObjectUnboxed;
            }
            if ((dirtyFlags & 0x68) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleFlow
                    viewModelTitleFlow = viewModel.getTitleFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelTitleFlow);

                if (viewModelTitleFlow != null) {
                    // read viewModel.titleFlow value
                    viewModelTitleFlowValueGetValue = ((java.lang.String) viewModelTitleFlow.getValue());
                }
            }
        }
        // viewModel.resultLiveDataView.getValue().size() > 0
        boolean viewModelResultLiveDataViewGetValueJavaLangObjectNullViewModelResultLiveDataViewGetValueSizeGT0Boolean = (dirtyFlags & 0x100L) != 0
                && (viewModelResultLiveDataViewGetValue != null ? viewModelResultLiveDataViewGetValue.size() : 0) > 0;
        // The confirm view's visibility is forced to false unless the result group was dirty and
        // the list is non-null. Example: a list of 3 sets 0x100 and 3 > 0, so true; an empty list
        // gives false; a null list sets 0x80 and gives false.
        long resultDirtyFlags = dirtyFlags & 0x62L;
        if (resultDirtyFlags == 0 || !viewModelResultLiveDataViewGetValueJavaLangObjectNull) {
            viewModelResultLiveDataViewGetValueJavaLangObjectNullViewModelResultLiveDataViewGetValueSizeGT0Boolean = false;
        }
        // Listeners and the recycler's dp_10 vertical spacing are applied only on full
        // invalidation, not on field changes.
        if ((dirtyFlags & 0x40) != 0) {

            this.headerView.setOnClickListener(clickListenerT);
            this.searchView.setOnClickListener(clickListenerF);
            this.searchInput.addTextChangedListener(nameWatcher);
            this.rankNoticeText.setOnClickListener(clickListenerC);
            this.agreeCheckBox.setOnClickListener(clickListenerB);
            this.rankConfirmText.setOnClickListener(clickListenerD);
            this.rankCancelText.setOnClickListener(clickListenerE);
            BindingAdaptersKt.addVerticalSpacing(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.dp_10));
        }
        if ((dirtyFlags & 0x68) != 0) {

            // The search field's text follows titleFlow, while edits flow back through nameWatcher
            // into titleState.
            BindingAdapters.setEditText(this.searchInput, viewModelTitleFlowValueGetValue);
        }
        if ((dirtyFlags & 0x64) != 0) {

            BindingAdaptersKt.setVisible(this.rankListContainer, viewModelLoadingFlowValueGetValueJavaLangObjectUnboxed1);
            BindingAdaptersKt.setVisible(this.emptyContainer, viewModelLoadingFlowValueGetValueJavaLangObjectUnboxed);
        }
        if ((dirtyFlags & 0x61) != 0) {

            // The checkbox's checked state mirrors visibleFlow, and is false when the value is
            // null.
            this.agreeCheckBox.setChecked(viewModelVisibleFlowValueGetValueJavaLangObjectUnboxed);
        }
        // Uses the saved 0x62 mask, so rankConfirmText is updated only when the result list group
        // was refreshed.
        if (resultDirtyFlags != 0) {

            BindingAdaptersKt.setVisible(this.rankConfirmText, viewModelResultLiveDataViewGetValueJavaLangObjectNullViewModelResultLiveDataViewGetValueSizeGT0Boolean);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemTextChanged(int sourceId, Editable editable) {
        // localize variables for thread safety
        // viewModel
        GroupRankViewModel viewModel = mViewModel;

        // Edits are dropped when there is no view model or no text.
        if (viewModel != null && editable != null) {
            java.lang.String viewModelContentToString = editable.toString();

            if (viewModelContentToString != null) {
                // viewModel.titleState
                MutableStateFlow viewModelTitleState = viewModel.titleState;
                // The outer loop is a compare-and-set on titleState that retries if another writer
                // changed it between the read and the write.
                java.lang.Object expectedTitle;
                java.lang.String title;
                do {
                    java.lang.Object currentTitle;
                    expectedTitle = currentTitle = viewModelTitleState.getValue();
                    title = (java.lang.String) currentTitle;
                    // Only a changed name touches visibleState; equal text writes the same value
                    // back.
                    if (!viewModelContentToString.equals(title)) {
                        // a changed name also updates the visible state
                        MutableStateFlow viewModelVisibleState = viewModel.visibleState;
                        java.lang.Object expectedVisible;
                        // visibleState becomes true for non-empty text. Example: with title "" the
                        // user types "A", so visibleState is set true and then titleState to "A";
                        // clearing the field sets visibleState false and titleState to "".
                        do {
                            expectedVisible = viewModelVisibleState.getValue();
                        } while (!viewModelVisibleState.compareAndSet(expectedVisible, viewModelContentToString.length() > 0));
                        // This becomes the value the outer compare-and-set stores.
                        title = viewModelContentToString;
                    }
                } while (!viewModelTitleState.compareAndSet(expectedTitle, title));
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        switch (sourceId) {
            // Source 1, searchView: hides the keyboard using the fragment's searchInput window
            // token, then dismisses; any throw is logged and the sheet stays open.
            case 1: {
                // listener
                GroupRankFragment listener = mListener;
                if (listener != null) {
                    try {
                        Context listenerRequireContext = listener.requireContext();
                        RankBinding listenerBinding = listener.binding;
                        KeyboardHelper.hideKeyboard(listenerRequireContext, listenerBinding.searchInput.getWindowToken());
                        listener.dismiss();
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                break;
            }
            // Source 2, agreeCheckBox: flips visibleState, retrying until no concurrent write
            // intervenes.
            case 2: {
                // viewModel
                GroupRankViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableStateFlow viewModelVisibleState = viewModel.visibleState;
                    java.lang.Object value;
                    // toggles the visible state atomically
                    while (!viewModelVisibleState.compareAndSet(value = viewModelVisibleState.getValue(), !((java.lang.Boolean) value))) {
                    }
                }
                break;
            }
            // Source 3, rankConfirmText: shows the list.
            case 3: {
                // viewModel
                GroupRankViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setListVisible(true);
                }
                break;
            }
            // Source 5, rankCancelText: validates and submits the sheet's title, visible flag and
            // the login's ano.
            case 5: {
                // listener
                GroupRankFragment listener = mListener;
                if (listener != null) {
                    try {
                        Context listenerRequireContext = listener.requireContext();
                        RankBinding listenerBinding = listener.binding;
                        KeyboardHelper.hideKeyboard(listenerRequireContext, listenerBinding.searchInput.getWindowToken());
                        // ano
                        int ano = listener.getViewModel().getLogin().getAno();
                        // title
                        java.lang.String title = listener.getViewModel().getTitleFlow().getValue();
                        // visible
                        boolean visible = listener.getViewModel().getVisibleFlow().getValue();
                        // An empty title is rejected only while visible is true. Example: visible
                        // true with title "" shows the message_input_name toast and keeps the
                        // sheet open; visible false with title "" submits.
                        if (visible && title.length() == 0) {
                            // show message
                            Context listenerRequireContext1 = listener.requireContext();
                            java.lang.String listenerGetStringMessageInputName = listener.getString(R.string.message_input_name);
                            DialogHelper.showToast(0, listenerRequireContext1, listenerGetStringMessageInputName);
                        } else {
                            // listener.pendingRankAdapter
                            kotlin.jvm.functions.Function1<CustomerInfo, kotlin.Unit> listenerPendingRankAdapter = listener.getOrderActivityCallback();
                            // With no callback set, the sheet is still dismissed but nothing is
                            // reported.
                            if (listenerPendingRankAdapter != null) {
                                listenerPendingRankAdapter.invoke(new CustomerInfo(title, visible, ano));
                            }
                            listener.dismiss();
                        }
                    } catch (Throwable e) {
                        // Any throw in this block is logged; if it comes before dismiss, the sheet
                        // stays open.
                        LLog.e(e);
                    }
                }
                break;
            }
            // Sources 6 and 7, headerView and rankNoticeText, both hide the list.
            case 6:
            case 7: {
                // viewModel
                GroupRankViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setListVisible(false);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(GroupRankViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in all four group masks, so every flow and LiveData is re-registered against
            // the new view model.
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setListener(GroupRankFragment listener) {
        this.mListener = listener;
        synchronized (this) {
            // 0x10 is in no group mask; the fragment is read only when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    /** The layout's variables: the sheet's view model and its fragment (the listener). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is ignored and the value's type chooses the setter; null or any other
        // type returns false and changes nothing.
        if (variable instanceof GroupRankViewModel) {
            setViewModel((GroupRankViewModel) variable);
        } else if (variable instanceof GroupRankFragment) {
            setListener((GroupRankFragment) variable);
        } else {
            return false;
        }
        return true;
    }
}
