/*
 * Binds the gift-order detail screen: it wires click listeners, turns view-model LiveData and
 * StateFlow values into text, checked state and visibility, and sends clicks back to the activity
 * or view model. Each observed value has a local field id n that matches bit 1<<n of mDirtyFlags.
 * onFieldChange sets that bit when the value changes, and executeBindings snapshots and clears the
 * bits, then refreshes only the views tied to them. Nine ItemClickListener objects carry ids 1 to
 * 9 and route every click to onItemClick, which switches on that id. The included loading binding
 * is kept in step through setContainedBinding, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.DialogHelper;
import app.membership2.GiftOrder;
import common.DeleteAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.collections.EmptyList;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.OrderHistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderPaymentCallback;
import com.lantevik.utils.LLog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.List;

public final class GiftOrderIdBinding2 extends GiftOrderIdBinding implements ItemClickCallback {

    /**
     * Bit set of pending refreshes. Bits 0 to 8 mirror the observed values, bit 11 (2048) is set
     * by invalidateAll for the one-time listener wiring, and bit 13 (8192) is added only inside
     * executeBindings. Every read and write is guarded by this object's monitor.
     */
    public long mDirtyFlags;
    /**
     * Child binding for the included loading layout in slot 14; it receives isLoading during
     * executeBindings.
     */
    public final ToggleLayoutBinding loading;
    /**
     * Bound to the receipt click (id 7) and shown only while the delete mode is None.
     */
    public final TextView mboundView10;
    /**
     * Shown only while the delete mode is Cancel.
     */
    public final LinearLayout mboundView11;
    /**
     * Hidden through setInvisible while the delete mode is None.
     */
    public final Group mboundView4;
    /**
     * Select-all toggle: its checked state comes from combinedState, its click is id 3, and it is
     * visible only in Cancel mode.
     */
    public final CheckedTextView mboundView5;
    /**
     * Status tab for the usable literal: it shows the countValue text, is checked and bold while
     * that status is current, and its click is id 4.
     */
    public final CheckedTextView mboundView6;
    /**
     * Status tab for the used literal with the pendingCountValue text; its click is id 5.
     */
    public final CheckedTextView mboundView7;
    /**
     * Status tab for the cancel literal with the retryCountValue text; its click is id 6.
     */
    public final CheckedTextView mboundView8;
    /**
     * The listener fields hold their own numbers minus 30 as ids, so mCallback31 sends id 1 and
     * mCallback39 sends id 9 to onItemClick.
     */
    public final ItemClickListener mCallback31;
    public final ItemClickListener mCallback32;
    public final ItemClickListener mCallback33;
    public final ItemClickListener mCallback34;
    public final ItemClickListener mCallback35;
    public final ItemClickListener mCallback36;
    public final ItemClickListener mCallback37;
    public final ItemClickListener mCallback38;
    public final ItemClickListener mCallback39;
    /**
     * Layout has 20 binding slots; the included loading layout fills slot 14.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Maps views that carry ids but have no expressions to slots 15 to 19 so mapBindings can find
     * them; nothing in this class reads those slots back.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        // Registers the loading include under the root (slot 0) so mapBindings inflates its
        // binding into slot 14.
        includes.setIncludes(0, new String[]{"loading"}, new int[]{14}, new int[]{R.layout.loading});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 15);
        viewsWithIds.put(R.id.icon_back, 16);
        viewsWithIds.put(R.id.text_title, 17);
        viewsWithIds.put(R.id.text_edit_cancel, 18);
        viewsWithIds.put(R.id.line_edit_cancel, 19);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 20-entry array indexed by the slot
     * numbers used below.
     */
    public GiftOrderIdBinding2(View view) {
        this(view, mapBindings(null, view, 20, includes, viewsWithIds));
    }

    // The views are mapped once and shared by all field assignments.
    private GiftOrderIdBinding2(View view, Object[] bindings) {

        // The base class gets the views at slots 1, 3, 12, 13, 2 and 9 in that order, with null
        // for its last parameter.
        super(view,
                (View) bindings[1],
                (View) bindings[3],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (ConstraintLayout) bindings[2],

                (RecyclerView) bindings[9],
                null
        );

        // Starts with all bits set; invalidateAll at the end of the constructor then overwrites
        // this with 2048.
        this.mDirtyFlags = -1;

        // mapBindings finds views through binding tags, so each tag is cleared once the view is
        // captured and no longer needed for lookup.
        this.dividerView.setTag(null);
        this.backgroundView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        this.loading = (ToggleLayoutBinding) bindings[14];
        // Registers the included binding as a child so that its lifecycle and rebinds follow this
        // one.
        setContainedBinding(this.loading);

        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);

        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);

        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (CheckedTextView) bindings[5];
        this.mboundView5.setTag(null);

        this.mboundView6 = (CheckedTextView) bindings[6];
        this.mboundView6.setTag(null);

        this.mboundView7 = (CheckedTextView) bindings[7];
        this.mboundView7.setTag(null);

        this.mboundView8 = (CheckedTextView) bindings[8];
        this.mboundView8.setTag(null);

        this.recyclerView.setTag(null);

        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(view);
        // Each listener keeps a reference to this binding and its id, and listeners are created
        // once in the constructor and reused for every bind.
        this.mCallback34 = new ItemClickListener(this, 4);
        this.mCallback39 = new ItemClickListener(this, 9);
        this.mCallback33 = new ItemClickListener(this, 3);
        this.mCallback38 = new ItemClickListener(this, 8);
        this.mCallback32 = new ItemClickListener(this, 2);
        this.mCallback37 = new ItemClickListener(this, 7);
        this.mCallback31 = new ItemClickListener(this, 1);
        this.mCallback36 = new ItemClickListener(this, 6);
        this.mCallback35 = new ItemClickListener(this, 5);
        // Marks bit 2048 and requests the first rebind, which attaches these listeners and fills
        // every view.
        invalidateAll();
    }


    /**
     * Handles clicks by listener id. Ids 1 and 8 act on the activity, id 2 enters Cancel mode, id
     * 3 toggles select-all, ids 4 to 6 switch the status filter, id 7 opens the receipt and id 9
     * confirms cancelling the selected payments. A case with a needed null activity or view model
     * does nothing. Ids 7 and 9 catch any Throwable and log it with LLog.e, so a failure there
     * does not reach the click dispatcher.
     */
    @Override // app.binding.callback.ItemClickCallback
    public final void onItemClick(int i) {
        boolean equals;
        List list;
        Throwable e;
        switch (i) {
            case 1:
                Activity activity = this.mActivity;
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 2:
                GiftOrderIdActivity activity2 = this.mActivity;
                if (activity2 != null) {
                    activity2.setMode(DeleteAction.Cancel);
                    return;
                }
                return;
            case 3:
                // Default selection is empty, so unchecking select-all clears the selection.
                list = EmptyList.INSTANCE;
                GiftOrderIdActivity giftOrderIdActivity = this.mActivity;
                OrderHistoryDetailViewModel orderHistoryDetailViewModel = this.mViewModel;
                if (giftOrderIdActivity != null && orderHistoryDetailViewModel != null) {
                    LiveData observableValue = orderHistoryDetailViewModel.combinedState;
                    if (observableValue != null) {
                        // The new select-all state is the inverse of combinedState. For example,
                        // when the value is false this click becomes a select and builds the id
                        // list below.
                        boolean zBooleanValue = !((Boolean) observableValue.getValue()).booleanValue();
                        OrderHistoryDetailViewModel viewModel = giftOrderIdActivity.getViewModel();
                        // The selection is written to the view model returned by the activity's
                        // getViewModel, not to the mViewModel field read above.
                        MutableLiveData doneSignal = viewModel.doneSignal;
                        if (zBooleanValue) {
                            List list2 = (List) viewModel.refreshTrigger.getValue();
                            if (list2 != null) {
                                Iterable iterable = (List) list2;
                                ArrayList arrayList = new ArrayList();
                                for (Object obj : iterable) {
                                    GiftOrder giftOrder = (GiftOrder) obj;
                                    // Keeps only orders that match the usable status name and have
                                    // availableCancel set.
                                    if (giftOrder.matchesStatusName("사용가능") && giftOrder.availableCancel) {
                                        arrayList.add(obj);
                                    }
                                }
                                Iterable iterable2 = arrayList;
                                ArrayList arrayList2 = new ArrayList();
                                for (Object obj2 : iterable2) {
                                    arrayList2.add(Integer.valueOf(((GiftOrder) obj2).detailId));
                                }
                                // Duplicate detail ids are collapsed while first-seen order is
                                // kept: qualifying orders with detailIds 7, 7 and 9 give [7, 9].
                                list = kotlin.collections.CollectionsKt.distinct(arrayList2);
                            }
                        }
                        // Writes only when the list differs by equals, so repeated identical
                        // selections do not notify observers again.
                        if (!Intrinsics.areEqual(doneSignal.getValue(), list)) {
                            doneSignal.setValue(list);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                GiftOrderIdActivity giftOrderIdActivity2 = this.mActivity;
                OrderHistoryDetailViewModel orderHistoryDetailViewModel2 = this.mViewModel;
                if (orderHistoryDetailViewModel2 != null) {
                    StateFlow statusFlow = orderHistoryDetailViewModel2.errorMessageFlow;
                    // Calls performAction with the usable literal unless the StateFlow already
                    // holds that same literal object; cases 5 and 6 repeat this for the used and
                    // cancel literals.
                    if (statusFlow != null && ((String) statusFlow.getValue()) != "사용가능" && giftOrderIdActivity2 != null) {
                        giftOrderIdActivity2.performAction("사용가능");
                        return;
                    }
                    return;
                }
                return;
            case 5:
                GiftOrderIdActivity giftOrderIdActivity3 = this.mActivity;
                OrderHistoryDetailViewModel orderHistoryDetailViewModel3 = this.mViewModel;
                if (orderHistoryDetailViewModel3 != null) {
                    StateFlow statusFlow2 = orderHistoryDetailViewModel3.errorMessageFlow;
                    if (statusFlow2 != null && ((String) statusFlow2.getValue()) != "사용완료" && giftOrderIdActivity3 != null) {
                        giftOrderIdActivity3.performAction("사용완료");
                        return;
                    }
                    return;
                }
                return;
            case 6:
                GiftOrderIdActivity giftOrderIdActivity4 = this.mActivity;
                OrderHistoryDetailViewModel orderHistoryDetailViewModel4 = this.mViewModel;
                if (orderHistoryDetailViewModel4 != null) {
                    StateFlow statusFlow3 = orderHistoryDetailViewModel4.errorMessageFlow;
                    if (statusFlow3 != null && ((String) statusFlow3.getValue()) != "취소" && giftOrderIdActivity4 != null) {
                        giftOrderIdActivity4.performAction("취소");
                        return;
                    }
                    return;
                }
                return;
            case 7:
                GiftOrderIdActivity giftOrderIdActivity5 = this.mActivity;
                if (giftOrderIdActivity5 != null) {
                    try {
                        // A non-positive order id opens nothing; a positive one is passed to the
                        // receipt screen under the ORDER_ID extra.
                        int iIntValue = ((Number) giftOrderIdActivity5.getViewModel().orderIdFlow.getValue()).intValue();
                        if (iIntValue > 0) {
                            Intent intent = new Intent(giftOrderIdActivity5, (Class<?>) GiftOrderReceiptActivity.class);
                            intent.putExtra("ORDER_ID", iIntValue);
                            giftOrderIdActivity5.startActivity(intent);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        e = th;
                        LLog.e(e);
                        return;
                    }
                }
                return;
            case 8:
                GiftOrderIdActivity giftOrderIdActivity6 = this.mActivity;
                if (giftOrderIdActivity6 != null) {
                    giftOrderIdActivity6.setMode(DeleteAction.None);
                    return;
                }
                return;
            case 9:
                // Selected detail ids come from doneSignalView, and an empty list stands in when
                // its value is null.
                List list3 = EmptyList.INSTANCE;
                GiftOrderIdActivity giftOrderIdActivity7 = this.mActivity;
                if (giftOrderIdActivity7 != null) {
                    try {
                        List list4 = (List) giftOrderIdActivity7.getViewModel().doneSignalView.getValue();
                        if (list4 != null) {
                            list3 = list4;
                        }
                        List list5 = (List) giftOrderIdActivity7.getViewModel().refreshEvents.getValue();
                        if (list5 == null) {
                            // When refreshEvents has no value, the order list falls back to the
                            // activity's selectedIds.
                            list5 = giftOrderIdActivity7.selectedIds;
                        }
                        Iterable<GiftOrder> iterable3 = list5;
                        ArrayList arrayList3 = new ArrayList();
                        for (GiftOrder giftOrder2 : iterable3) {
                            // An order is offered for cancelling only if it is usable, cancellable
                            // and its detailId is in the selection.
                            if (giftOrder2.matchesStatusName("사용가능") && giftOrder2.availableCancel && list3.contains(Integer.valueOf(giftOrder2.detailId))) {
                                arrayList3.add(giftOrder2);
                            }
                        }
                        // With no qualifying order the click does nothing and no dialog is shown.
                        if (!arrayList3.isEmpty()) {
                            int size = arrayList3.size();
                            // Picks the full-cancel message only when every listed order
                            // qualifies: 5 of 5 orders gives the total message with count 5, while
                            // 2 of 5 gives the partial message with count 2.
                            equals = size == list5.size();
                            String string = giftOrderIdActivity7.getString(equals ? R.string.message_cancel_total_payment_with_count : R.string.message_cancel_part_payment_with_count, Integer.valueOf(size));
                            String string2 = giftOrderIdActivity7.getString(R.string.word_payment_cancel);
                            String string3 = giftOrderIdActivity7.getString(R.string.cancel);
                            // The confirm dialog gets the payment-cancel word as its confirm label
                            // and the cancel string as the other button.
                            // GiftCardOrderPaymentCallback receives the activity, the
                            // full-or-partial flag and the filtered orders.
                            DialogHelper.showConfirmDialog(giftOrderIdActivity7, null, string, string2, string3, false, true,
                                    new GiftCardOrderPaymentCallback(giftOrderIdActivity7, equals, arrayList3), 130);
                            return;
                        }
                        return;
                    } catch (Throwable th2) {
                        e = th2;
                        LLog.e(e);
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Applies pending changes. Each block runs when its own bit, bit 1024 or bit 2048 is set; it
     * re-registers its observable under the matching local field id, reads the current value and
     * later pushes it to views. Registration and view writes must stay in the same mask order,
     * because a block that is skipped leaves its locals at defaults and its views untouched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderHistoryDetailViewModel orderHistoryDetailViewModel = this.mViewModel;
        StateFlow statusFlow = null;
        boolean allChecked;
        boolean cancelledMode;
        Boolean isLoading;
        String status;
        boolean statusCancel;
        boolean statusUsed;
        boolean statusUsable;
        boolean modeNone;
        boolean modeCancel;
        String usedCountText;
        String cancelCountText;
        String usableCountText;
        boolean hasSelection;
        // 3583 covers bits 0 to 8, 10 and 11. When none is set, every value takes a default and
        // only the listener block can run.
        if ((dirtyFlags & 3583) != 0) {
            // Each mask is 3072 (bits 10 and 11) plus one value bit; 3073 adds bit 0 for
            // pendingCountValue.
            if ((dirtyFlags & 3073) != 0) {
                LiveData observableValue = orderHistoryDetailViewModel != null ? orderHistoryDetailViewModel.pendingCountValue : null;
                updateLiveDataRegistration(0, observableValue);
                Integer num = observableValue != null ? (Integer) observableValue.getValue() : null;
                // A null count is still formatted into the string resource and is not skipped.
                usedCountText = this.mboundView7.getResources().getString(R.string.word_use_complete_with_count, num);
            } else {
                usedCountText = null;
            }
            if ((dirtyFlags & 3074) != 0) {
                LiveData observableValue2 = orderHistoryDetailViewModel != null ? orderHistoryDetailViewModel.retryCountValue : null;
                // Re-registering under id 1 replaces any earlier observer on that slot, so a
                // swapped LiveData stops driving this view.
                updateLiveDataRegistration(1, observableValue2);
                Integer num2 = observableValue2 != null ? (Integer) observableValue2.getValue() : null;
                cancelCountText = this.mboundView8.getResources().getString(R.string.word_cancel_with_count, num2);
            } else {
                cancelCountText = null;
            }
            if ((dirtyFlags & 3076) != 0) {
                LiveData observableValue3 = orderHistoryDetailViewModel != null ? orderHistoryDetailViewModel.combinedState : null;
                updateLiveDataRegistration(2, observableValue3);
                // safeUnbox turns a null Boolean into false, so an unset combinedState leaves
                // select-all unchecked.
                allChecked = ViewDataBinding.safeUnbox(observableValue3 != null ? (Boolean) observableValue3.getValue() : null);
            } else {
                allChecked = false;
            }
            // 3144 combines bit 3 (cancelledView) with bit 6 (the status flow), because the
            // content visibility depends on both.
            if ((dirtyFlags & 3144) != 0) {
                LiveData observableValue4 = orderHistoryDetailViewModel != null ? orderHistoryDetailViewModel.cancelledView : null;
                updateLiveDataRegistration(3, observableValue4);
                cancelledMode = ViewDataBinding.safeUnbox(observableValue4 != null ? (Boolean) observableValue4.getValue() : null);
                if ((dirtyFlags & 3144) != 0) {
                    if (cancelledMode) {
                        // A true cancelledView adds bit 8192, which forces the usable status to be
                        // recomputed below even if bit 6 was not set this pass.
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
            } else {
                cancelledMode = false;
            }
            if ((dirtyFlags & 3088) != 0) {
                LiveData observableValue5 = orderHistoryDetailViewModel != null ? orderHistoryDetailViewModel.isLoading : null;
                updateLiveDataRegistration(4, observableValue5);
                isLoading = observableValue5 != null ? (Boolean) observableValue5.getValue() : null;
            } else {
                isLoading = null;
            }
            if ((dirtyFlags & 3104) != 0) {
                LiveData observableValue6 = orderHistoryDetailViewModel != null ? orderHistoryDetailViewModel.countValue : null;
                updateLiveDataRegistration(5, observableValue6);
                Integer num3 = observableValue6 != null ? (Integer) observableValue6.getValue() : null;
                usableCountText = this.mboundView6.getResources().getString(R.string.word_use_able_with_count, num3);
            } else {
                usableCountText = null;
            }
            if ((dirtyFlags & 3136) != 0) {
                if (orderHistoryDetailViewModel != null) {
                    statusFlow = orderHistoryDetailViewModel.errorMessageFlow;
                } else {
                    statusFlow = null;
                }
                // StateFlow values are observed through updateStateFlowRegistration under id 6,
                // matching case 6 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, statusFlow);
                status = statusFlow != null ? (String) statusFlow.getValue() : null;
                // Exactly one of these three flags can be true, depending on which status literal
                // the flow holds.
                statusCancel = status == "취소";
                statusUsed = status == "사용완료";
                statusUsable = status == "사용가능";
            } else {
                statusFlow = null;
                status = null;
                statusCancel = false;
                statusUsed = false;
                statusUsable = false;
            }
            if ((dirtyFlags & 3200) != 0) {
                LiveData observableValue7 = orderHistoryDetailViewModel != null ? orderHistoryDetailViewModel.doneSignalView : null;
                updateLiveDataRegistration(7, observableValue7);
                List list = observableValue7 != null ? (List) observableValue7.getValue() : null;
                // A selection exists only for a non-empty list; a null list counts as size 0.
                hasSelection = (list != null ? list.size() : 0) > 0;
            } else {
                hasSelection = false;
            }
            if ((dirtyFlags & 3328) != 0) {
                // The delete mode comes from paymentStateFlow under id 8, and a null mode leaves
                // both flags false.
                StateFlow paymentStateFlow = orderHistoryDetailViewModel != null ? orderHistoryDetailViewModel.paymentStateFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, paymentStateFlow);
                DeleteAction deleteAction = paymentStateFlow != null ? (DeleteAction) paymentStateFlow.getValue() : null;
                modeNone = deleteAction == DeleteAction.None;
                modeCancel = deleteAction == DeleteAction.Cancel;
            } else {
                modeNone = false;
                modeCancel = false;
            }
        } else {
            cancelCountText = null;
            usableCountText = null;
            isLoading = null;
            usedCountText = null;
            status = null;
            hasSelection = false;
            modeCancel = false;
            allChecked = false;
            cancelledMode = false;
            modeNone = false;
            statusCancel = false;
            statusUsed = false;
            statusUsable = false;
        }
        if ((dirtyFlags & 8192) != 0) {
            if (orderHistoryDetailViewModel != null) {
                statusFlow = orderHistoryDetailViewModel.errorMessageFlow;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, statusFlow);
            // Reads the flow directly when present, and otherwise falls back to the status already
            // read this pass.
            statusUsable = (statusFlow != null ? (String) statusFlow.getValue() : status) == "사용가능";
        }
        // Content shows only when cancelledView is true and the status is usable, for example true
        // with the usable literal gives visible, while false gives hidden whatever the status.
        boolean contentVisible = (dirtyFlags & 3144) != 0 ? (cancelledMode ? statusUsable : false) : false;
        // Bit 2048 is set only by invalidateAll, so listeners and the 10dp list spacing are
        // applied on a full rebind, not on each value change.
        if ((dirtyFlags & 2048) != 0) {
            this.dividerView.setOnClickListener(this.mCallback31);
            this.backgroundView.setOnClickListener(this.mCallback32);
            this.titleView.setOnClickListener(this.mCallback38);
            this.subtitleView.setOnClickListener(this.mCallback39);
            this.mboundView10.setOnClickListener(this.mCallback37);
            this.mboundView5.setOnClickListener(this.mCallback33);
            this.mboundView6.setOnClickListener(this.mCallback34);
            this.mboundView7.setOnClickListener(this.mCallback35);
            this.mboundView8.setOnClickListener(this.mCallback36);
            RecyclerView recyclerView = this.recyclerView;
            BindingAdaptersKt.addVerticalSpacing(recyclerView, recyclerView.getResources().getDimension(R.dimen.dp_10));
        }
        if ((dirtyFlags & 3200) != 0) {
            // The cancel-confirm view (click id 9) is enabled only while at least one detail id is
            // selected.
            BindingAdaptersKt.setEnabledState(this.subtitleView, hasSelection);
        }
        if ((dirtyFlags & 3144) != 0) {
            BindingAdaptersKt.setVisible(this.contentLayout, contentVisible);
        }
        if ((dirtyFlags & 3088) != 0) {
            this.loading.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 3328) != 0) {
            // None mode shows the receipt view and hides slot 4; Cancel mode shows the select-all
            // toggle and slot 11.
            BindingAdaptersKt.setVisible(this.mboundView10, modeNone);
            BindingAdaptersKt.setVisible(this.mboundView11, modeCancel);
            BindingAdaptersKt.setInvisible(this.mboundView4, modeNone);
            BindingAdaptersKt.setVisible(this.mboundView5, modeCancel);
        }
        if ((dirtyFlags & 3076) != 0) {
            this.mboundView5.setChecked(allChecked);
        }
        if ((dirtyFlags & 3104) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, usableCountText);
        }
        if ((dirtyFlags & 3136) != 0) {
            // The current status tab is both checked and bold, and the other two are cleared.
            this.mboundView6.setChecked(statusUsable);
            BindingAdaptersKt.setBoldText(this.mboundView6, statusUsable);
            this.mboundView7.setChecked(statusUsed);
            BindingAdaptersKt.setBoldText(this.mboundView7, statusUsed);
            this.mboundView8.setChecked(statusCancel);
            BindingAdaptersKt.setBoldText(this.mboundView8, statusCancel);
        }
        if ((dirtyFlags & 3073) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, usedCountText);
        }
        if ((dirtyFlags & 3074) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, cancelCountText);
        }
        // Runs the child's own pending bindings so the isLoading just passed in reaches its views
        // in the same pass.
        executeBindingsOn(this.loading);
    }

    /**
     * Reports pending work when any local bit is set or the loading child still has pending
     * bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 2048, so every mask check in executeBindings passes; it also
     * invalidates the child and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        this.loading.invalidateAll();
        requestRebind();
    }

    /**
     * Maps a change notification to its dirty bit: local id n sets bit 1<<n. A change on id 6 sets
     * 64, which refreshes the status tabs and content visibility. Only fieldId 0 counts, and
     * returning true asks the framework to rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData observableValue = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                LiveData observableValue2 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                LiveData observableValue3 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                LiveData observableValue4 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                LiveData observableValue5 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                LiveData observableValue6 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                StateFlow stateFlow = (StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                LiveData observableValue8 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                StateFlow stateFlow2 = (StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Passes the owner to the loading child too, so its observers use the same lifecycle as this
     * binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loading.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Returns false for every variable id, so no variable is assigned through this path.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
