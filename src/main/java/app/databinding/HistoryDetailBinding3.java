/*
 * Binds an order-history detail screen to its view model. The screen has a progress tracker in
 * two-, four- and five-step forms, a title, a store status badge, coupon and pickup-time rows, and
 * a loading row. Setters and LiveData change callbacks only set bits in dirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits, reads the view model's stateMessage,
 * cancelable, order, title and storeStatus LiveData, and writes only to views whose inputs
 * changed. Bit 0x80 means a full refresh, 0x40 a new view model, 0x20 a new fragment, and 0x01
 * through 0x10 the five observed LiveData slots in that order.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import callback.ClickDispatcher;
import app.binding.callback.ItemClickCallback;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailLoader;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;
import app.history.HistoryDetailStateMessage;
import app.order.Rcp;
import mapper.OrderStateMapper;
import types.OrderState;
import app.store.StoreStatus;

/**
 * Extends the include binding, which declares the step markers, labels, connector lines, time
 * texts and the fragment and viewModel fields. The class is its own ItemClickCallback, so the
 * dispatcher built in the constructor gets this binding as its callback target.
 */
public final class HistoryDetailBinding3 extends IncludeHistoryDetailStateMessageBinding implements ItemClickCallback {

    /**
     * Maps layout view ids that have no binding expressions to slots in the array that mapBindings
     * fills. Slots 55 to 58 come after the bound views at 0 to 54, which is why the array is sized
     * 59.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Holds the pending-change bits shared by the setters, onFieldChange, hasPendingBindings and
     * executeBindings, each of which reads or writes it under the instance lock. It starts at -1,
     * with every bit set, until the constructor's invalidateAll replaces it with 0x80.
     */
    public long dirtyFlags = -1L;

    /**
     * Root container at slot 0. It is visible only while the state message index is 0 or more.
     */
    public final LinearLayout layoutContainer0;

    /**
     * Shows the view model's title LiveData. It is rewritten on passes where 0x80, 0x40 or 0x08 is
     * set.
     */
    public final TextView textTitle0;

    /**
     * Visible only for a five-step order whose state message state is not 50.
     */
    public final ConstraintLayout layoutStateMessage0;

    /**
     * Receives the state message's title field.
     */
    public final TextView textStoreName0;

    /**
     * Receives the state message's message field.
     */
    public final TextView textAddress0;

    /**
     * Visible only when the state message state equals 50.
     */
    public final ConstraintLayout layoutCoupon0;

    /**
     * Shows the expected pickup time, and only when hasExpectedPickupTime is true.
     */
    public final TextView textCouponName0;

    /**
     * Follows the view model's cancelable LiveData. A null value counts as false.
     */
    public final LinearLayout layoutDelay0;

    /**
     * Gets clickCallback as its click listener on full-refresh passes.
     */
    public final TextView buttonDetail0;

    /**
     * Given the coupon flag for visibility. viewDivider0 gets the opposite flag, so the two rows
     * swap.
     */
    public final LinearLayout layoutOption0;

    public final View viewDivider0;

    /**
     * Visible only for an order without five steps whose state is not 50.
     */
    public final ConstraintLayout layoutCouponMessage0;

    /**
     * Built once in the constructor with this binding and id 1. It is final, so the same listener
     * instance stays attached for the binding's life.
     */
    public final ClickDispatcher clickCallback;

    static {
        // Slot numbers here must stay below the 59 passed to mapBindings, or the filled array
        // would have no room for them.
        sViewsWithIds.put(R.id.layout_state_message, 55);
        sViewsWithIds.put(R.id.barrier_icon_message_bottom, 56);
        sViewsWithIds.put(R.id.icon_delay_coupon, 57);
        sViewsWithIds.put(R.id.layout_coupon_message, 58);
    }

    /**
     * Collects the views of the inflated layout into a 59-entry array in one walk of the tree,
     * then hands it to the private constructor.
     */
    public HistoryDetailBinding3(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 59, null, sViewsWithIds));
    }

    // Receives the views found by the mapping call so they can be passed on to the superclass.
    private HistoryDetailBinding3(View view, Object[] objArr) {
        // The cast order must match the superclass constructor's parameter order. Each index is
        // the slot assigned to that view, so swapping two indices binds the wrong widget or throws
        // ClassCastException when the types differ.
        super(null, view, (CheckedTextView) objArr[49], (CheckedTextView) objArr[50],
                (CheckedTextView) objArr[46], (CheckedTextView) objArr[48],
                (CheckedTextView) objArr[16], (CheckedTextView) objArr[17],
                (CheckedTextView) objArr[18], (CheckedTextView) objArr[19],
                (CheckedTextView) objArr[9], (CheckedTextView) objArr[11],
                (CheckedTextView) objArr[13], (CheckedTextView) objArr[15],
                (CheckedTextView) objArr[35], (CheckedTextView) objArr[36],
                (CheckedTextView) objArr[37], (CheckedTextView) objArr[38],
                (CheckedTextView) objArr[39], (CheckedTextView) objArr[26],
                (CheckedTextView) objArr[28], (CheckedTextView) objArr[30],
                (CheckedTextView) objArr[32], (CheckedTextView) objArr[34],
                (ImageView) objArr[1],
                (View) objArr[47], (View) objArr[10], (View) objArr[12],
                (View) objArr[14], (View) objArr[27], (View) objArr[29],
                (View) objArr[31], (View) objArr[33],
                (TextView) objArr[20], (TextView) objArr[52], (TextView) objArr[51],
                (TextView) objArr[23], (TextView) objArr[22], (TextView) objArr[21],
                (TextView) objArr[24], (TextView) objArr[42], (TextView) objArr[43],
                (TextView) objArr[40], (TextView) objArr[41], (TextView) objArr[44]);

        // Clears the tags the layout carries for view lookup, now that each view is held in a
        // field. The same clearing follows for each view this binding writes to.
        this.checkTwoStepProgress1.setTag(null);
        this.checkTwoStepProgress2.setTag(null);
        this.checkTwoStepLabel1.setTag(null);
        this.checkTwoStepLabel2.setTag(null);
        this.checkFourStepProgress1.setTag(null);
        this.checkFourStepProgress2.setTag(null);
        this.checkFourStepProgress3.setTag(null);
        this.checkFourStepProgress4.setTag(null);
        this.checkFourStepLabel1.setTag(null);
        this.checkFourStepLabel2.setTag(null);
        this.checkFourStepLabel3.setTag(null);
        this.checkFourStepLabel4.setTag(null);
        this.checkFiveStepProgress1.setTag(null);
        this.checkFiveStepProgress2.setTag(null);
        this.checkFiveStepProgress3.setTag(null);
        this.checkFiveStepProgress4.setTag(null);
        this.checkFiveStepProgress5.setTag(null);
        this.checkFiveStepLabel1.setTag(null);
        this.checkFiveStepLabel2.setTag(null);
        this.checkFiveStepLabel3.setTag(null);
        this.checkFiveStepLabel4.setTag(null);
        this.checkFiveStepLabel5.setTag(null);
        this.imageStateIcon.setTag(null);
        this.viewTwoStepLine1.setTag(null);
        this.viewFourStepLine1.setTag(null);
        this.viewFourStepLine2.setTag(null);
        this.viewFourStepLine3.setTag(null);
        this.viewFiveStepLine1.setTag(null);
        this.viewFiveStepLine2.setTag(null);
        this.viewFiveStepLine3.setTag(null);
        this.viewFiveStepLine4.setTag(null);

        // Slot 0 is the root container. Its visibility tracks reachedStep0, that is, index >= 0.
        this.layoutContainer0 = (LinearLayout) objArr[0];
        this.layoutContainer0.setTag(null);
        this.textTitle0 = (TextView) objArr[2];
        this.textTitle0.setTag(null);
        this.layoutStateMessage0 = (ConstraintLayout) objArr[25];
        this.layoutStateMessage0.setTag(null);
        this.textStoreName0 = (TextView) objArr[3];
        this.textStoreName0.setTag(null);
        this.textAddress0 = (TextView) objArr[4];
        this.textAddress0.setTag(null);

        this.layoutCoupon0 = (ConstraintLayout) objArr[45];
        this.layoutCoupon0.setTag(null);
        this.textCouponName0 = (TextView) objArr[5];
        this.textCouponName0.setTag(null);
        this.layoutDelay0 = (LinearLayout) objArr[53];
        this.layoutDelay0.setTag(null);
        this.buttonDetail0 = (TextView) objArr[54];
        this.buttonDetail0.setTag(null);
        this.layoutOption0 = (LinearLayout) objArr[6];

        this.layoutOption0.setTag(null);
        this.viewDivider0 = (View) objArr[7];
        this.viewDivider0.setTag(null);
        this.layoutCouponMessage0 = (ConstraintLayout) objArr[8];
        this.layoutCouponMessage0.setTag(null);
        this.textStoreStatus.setTag(null);
        this.textTwoStepTime2.setTag(null);
        this.textTwoStepTime1.setTag(null);
        this.textFourStepTime3.setTag(null);
        this.textFourStepTime2.setTag(null);
        this.textFourStepTime1.setTag(null);
        this.textFourStepTime4.setTag(null);
        this.textFiveStepTime3.setTag(null);
        this.textFiveStepTime4.setTag(null);
        this.textFiveStepTime1.setTag(null);
        this.textFiveStepTime2.setTag(null);
        this.textFiveStepTime5.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(view);
        // listeners
        this.clickCallback = new ClickDispatcher(this, 1);
        // Must run last. It sets 0x80 and schedules the first executeBindings, which reads every
        // field above, including clickCallback.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackArg_0) {
        // Acts only when viewModel, its order LiveData, that LiveData's current Rcp and the
        // fragment are all non-null. Otherwise the click has no effect.
        HistoryDetailFragment historyDetailFragment = this.fragment;
        HistoryDetailViewModel historyDetailViewModel = this.viewModel;
        if (historyDetailViewModel != null) {
            androidx.lifecycle.LiveData orderWrapper = historyDetailViewModel.order;
            if (orderWrapper != null) {
                Rcp storeOrder = (Rcp) orderWrapper.getValue();
                if (storeOrder != null && historyDetailFragment != null) {
                    kotlinx.coroutines.Job syncJob = historyDetailFragment.syncJob;
                    // Cancelling the earlier job before launching keeps one sync per fragment at a
                    // time. Repeated taps restart the load instead of stacking loads.
                    if (syncJob != null) {
                        syncJob.cancel(null);
                    }
                    // Launches in the fragment's lifecycle scope, so the job ends when that
                    // lifecycle is destroyed. The new Job is stored in syncJob for the next click
                    // to cancel.
                    historyDetailFragment.syncJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(historyDetailFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new HistoryDetailLoader(historyDetailFragment, storeOrder, null, 2));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock. A change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every section of this pass sees the same view model even if setViewModel
        // runs in between.
        HistoryDetailViewModel viewModel = this.viewModel;
        int status10;
        int status5;
        int status20;
        int status40;
        int status35;
        int status30;
        // 0xc4 is 0x80 | 0x40 | 0x04: full refresh, new view model or order change. Only then are
        // the status codes loaded for Rcp.statusText; otherwise they stay 0.
        if ((dirtyFlags & 0xc4L) != 0L) {
            OrderStateMapper mapper = OrderState.mapper;
            status10 = 10;
            status5 = 5;
            status20 = 20;
            status40 = 40;
            status35 = 35;
            status30 = 30;
        } else {
            status10 = 0;
            status5 = 0;
            status20 = 0;
            status40 = 0;
            status35 = 0;
            status30 = 0;
        }
        int status50;
        // 0xc5 adds the state-message bit 0x01 to 0xc4. Since 0xc1 is a subset of 0xc5, status50
        // is always 50 whenever the state-message section compares state with it.
        if ((dirtyFlags & 0xc5L) != 0L) {
            OrderStateMapper mapper = OrderState.mapper;
            status50 = 50;
        } else {
            status50 = 0;
        }
        int icon;
        int state;
        boolean fourSteps;
        boolean isEmptyStore;
        int storeStatusCode;
        String status5Text;
        String status35Text;
        boolean reachedStep4;
        boolean atStep2;
        boolean reachedStep0;
        boolean isStatus50;
        boolean hasIcon;
        boolean noCoupon;
        int twoStepLine1Color;
        int fiveStepLine4Color;
        boolean isState3;
        int fourStepLine2Color;
        int fiveStepLine3Color;
        int fourStepLine3Color;
        int fourStepLine1Color;
        String storeStatusText;
        Drawable statusDrawable;
        boolean fiveSteps;
        String titleText;
        boolean coupon;
        boolean atStep1;
        boolean atStep3;
        String status50Text;
        String title;
        boolean atStep0;
        boolean reachedStep1;
        String message;
        String expectedPickupTime;
        boolean reachedStep3;
        String status30Text;
        boolean hasExpectedPickupTime;
        boolean storeStatusDisplayed;
        boolean isState1;
        StoreStatus storeStatus;
        boolean isState4;
        int fiveStepLine2Color;
        boolean isState0;
        int fiveStepLine1Color;
        boolean reachedStep2;
        boolean loading;
        boolean isState2;
        boolean atStep4;
        androidx.lifecycle.LiveData stateMessageWrapper;
        HistoryDetailStateMessage stateMessage;
        androidx.lifecycle.LiveData storeStatusWrapper;
        String status10Text;
        String status20Text;
        String status40Text;
        // 0xdf is every low bit except 0x20. A fragment change alone skips all value reads,
        // because the fragment is used only by onItemClick.
        if ((dirtyFlags & 0xdfL) != 0L) {
            // 0xc1 covers full refresh, new view model and a change in the stateMessage LiveData.
            long stateMessageDirty = dirtyFlags & 0xc1L;
            if (stateMessageDirty != 0L) {
                if (viewModel != null) {
                    stateMessageWrapper = viewModel.stateMessage;
                } else {
                    stateMessageWrapper = null;
                }
                // Registers slot 0 to observe this LiveData, replacing any earlier registration. A
                // later change calls onFieldChange with fieldIndex 0, which sets bit 0x01. Slots 1
                // to 4 below pair with bits 0x02 to 0x10 the same way.
                updateLiveDataRegistration(0, stateMessageWrapper);
                if (stateMessageWrapper != null) {
                    stateMessage = (HistoryDetailStateMessage) stateMessageWrapper.getValue();
                } else {
                    stateMessage = null;
                }
                int index;
                // A null message acts as index 0 and state 0, so the first step still shows as
                // reached and current.
                if (stateMessage != null) {
                    index = stateMessage.index;
                    state = stateMessage.state;
                    title = stateMessage.title;
                    hasExpectedPickupTime = stateMessage.hasExpectedPickupTime;
                    message = stateMessage.message;
                    expectedPickupTime = stateMessage.expectedPickupTime;
                    icon = stateMessage.icon;
                    coupon = stateMessage.coupon;
                } else {
                    state = 0;
                    hasExpectedPickupTime = false;
                    index = 0;
                    title = null;
                    message = null;
                    expectedPickupTime = null;
                    icon = 0;
                    coupon = false;
                }
                // Example: index 2 makes reachedStep0 to reachedStep2 true, reachedStep3 and
                // reachedStep4 false, and atStep2 the only true atStep flag. A negative index
                // clears every reached and at flag, which also hides layoutContainer0.
                atStep1 = index == 1;
                reachedStep4 = index >= 4;
                atStep4 = index == 4;
                reachedStep2 = index >= 2;
                atStep2 = index == 2;
                reachedStep3 = index >= 3;
                reachedStep0 = index >= 0;
                atStep0 = index == 0;
                reachedStep1 = index >= 1;
                isState2 = state == 2;
                atStep3 = index == 3;
                isState4 = state == 4;
                isState0 = state == 0;
                isState1 = state == 1;
                isState3 = state == 3;
                // Compares against status50, which is 50 in this section, so layoutCoupon0 appears
                // only for state 50.
                isStatus50 = state == status50;
                // Icon 0 means no icon and hides imageStateIcon.
                hasIcon = icon != 0;
                noCoupon = !coupon;
                // These ORs change only the local copy of dirtyFlags. The field was already
                // cleared, so they steer the rest of this pass and no later pass sees them.
                if (stateMessageDirty != 0L) {
                    dirtyFlags |= reachedStep4 ? 512L : 256L;
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    dirtyFlags |= reachedStep2 ? 557056L : 278528L;
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    dirtyFlags |= reachedStep3 ? 536879104L : 268439552L;
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    dirtyFlags |= reachedStep1 ? 2181040128L : 1090520064L;
                }
                if (reachedStep4) {
                    fiveStepLine4Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFiveStepLine4, R.color.c_f1658a);
                } else {
                    fiveStepLine4Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFiveStepLine4, R.color.c_cccccc);
                }
                if (reachedStep2) {
                    fiveStepLine2Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFiveStepLine2, R.color.c_f1658a);
                } else {
                    fiveStepLine2Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFiveStepLine2, R.color.c_cccccc);
                }
                if (reachedStep2) {
                    fourStepLine2Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFourStepLine2, R.color.c_f1658a);
                } else {
                    fourStepLine2Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFourStepLine2, R.color.c_cccccc);
                }
                if (reachedStep3) {
                    fiveStepLine3Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFiveStepLine3, R.color.c_f1658a);
                } else {
                    fiveStepLine3Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFiveStepLine3, R.color.c_cccccc);
                }
                if (reachedStep3) {
                    fourStepLine3Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFourStepLine3, R.color.c_f1658a);
                } else {
                    fourStepLine3Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFourStepLine3, R.color.c_cccccc);
                }
                if (reachedStep1) {
                    fourStepLine1Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFourStepLine1, R.color.c_f1658a);
                } else {
                    fourStepLine1Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFourStepLine1, R.color.c_cccccc);
                }
                if (reachedStep1) {
                    twoStepLine1Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewTwoStepLine1, R.color.c_f1658a);
                } else {
                    twoStepLine1Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewTwoStepLine1, R.color.c_cccccc);
                }
                if (reachedStep1) {
                    fiveStepLine1Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFiveStepLine1, R.color.c_f1658a);
                } else {
                    fiveStepLine1Color = androidx.databinding.ViewDataBinding.getColorFromResource(viewFiveStepLine1, R.color.c_cccccc);
                }
            } else {
                fiveStepLine1Color = 0;
                fiveStepLine2Color = 0;
                hasExpectedPickupTime = false;
                isState2 = false;
                stateMessage = null;
                stateMessageWrapper = null;
                title = null;
                message = null;
                expectedPickupTime = null;
                icon = 0;
                coupon = false;
                atStep1 = false;
                reachedStep4 = false;
                atStep4 = false;
                reachedStep2 = false;
                atStep2 = false;
                reachedStep0 = false;
                atStep0 = false;
                reachedStep3 = false;
                reachedStep1 = false;
                atStep3 = false;
                isState4 = false;
                isState0 = false;
                isState1 = false;
                isStatus50 = false;
                hasIcon = false;
                noCoupon = false;
                twoStepLine1Color = 0;
                state = 0;
                fiveStepLine4Color = 0;
                isState3 = false;
                fourStepLine2Color = 0;
                fiveStepLine3Color = 0;
                fourStepLine3Color = 0;
                fourStepLine1Color = 0;
            }
            // 0xc2 is full refresh, new view model or a change in cancelable. safeUnbox turns a
            // missing or null Boolean into false.
            if ((dirtyFlags & 0xc2L) != 0L) {
                androidx.lifecycle.LiveData loadingWrapper;
                if (viewModel != null) {
                    loadingWrapper = viewModel.cancelable;
                } else {
                    loadingWrapper = null;
                }
                updateLiveDataRegistration(1, loadingWrapper);
                loading = androidx.databinding.ViewDataBinding.safeUnbox(loadingWrapper != null ? (Boolean) loadingWrapper.getValue() : null);
            } else {
                loading = false;
            }
            // 0xc5 covers the order LiveData and also the state-message bit, so a state message
            // change re-evaluates which step layout shows.
            long orderDirty = dirtyFlags & 0xc5L;
            if (orderDirty != 0L) {
                androidx.lifecycle.LiveData orderWrapper;
                if (viewModel != null) {
                    orderWrapper = viewModel.order;
                } else {
                    orderWrapper = null;
                }
                updateLiveDataRegistration(2, orderWrapper);
                Rcp order;
                if (orderWrapper != null) {
                    order = (Rcp) orderWrapper.getValue();
                } else {
                    order = null;
                }
                // Status texts are fetched only under 0xc4. A pass driven by the state message
                // alone (0x01) leaves them null, and they are not written then, because the text
                // setters below also require 0xc4.
                if ((dirtyFlags & 0xc4L) != 0L && order != null) {
                    status50Text = order.statusText(status50);
                    status20Text = order.statusText(status20);
                    status40Text = order.statusText(status40);
                    status35Text = order.statusText(status35);
                    status5Text = order.statusText(status5);
                    status10Text = order.statusText(status10);
                    status30Text = order.statusText(status30);
                } else {
                    status50Text = null;
                    status10Text = null;
                    status5Text = null;
                    status20Text = null;
                    status40Text = null;
                    status35Text = null;
                    status30Text = null;
                }
                // A null order counts as not five-step, so fourSteps becomes true and the
                // four-step layout can still show.
                if (order != null) {
                    fiveSteps = order.hasFiveSteps();
                } else {
                    fiveSteps = false;
                }
                if (orderDirty != 0L) {
                    // Exactly one of 0x800000 or 0x400000 is set here, and one of 0x8000000 or
                    // 0x4000000 below. Because 0x8800000 joins the five-step bit with the
                    // not-five-step bit, the notStatus50 check further down runs on every pass
                    // that enters this block.
                    dirtyFlags |= fiveSteps ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xc5L) != 0L) {
                    dirtyFlags |= !fiveSteps ? 134217728L : 67108864L;
                }
                fourSteps = !fiveSteps;
            } else {
                fiveSteps = false;
                status50Text = null;
                status10Text = null;
                status5Text = null;
                status20Text = null;
                status40Text = null;
                status35Text = null;
                status30Text = null;
                fourSteps = false;
            }
            // 0xc8 is full refresh, new view model or a title change. A null LiveData or value
            // gives null text.
            if ((dirtyFlags & 0xc8L) != 0L) {
                androidx.lifecycle.LiveData titleWrapper;
                if (viewModel != null) {
                    titleWrapper = viewModel.title;
                } else {
                    titleWrapper = null;
                }
                updateLiveDataRegistration(3, titleWrapper);
                if (titleWrapper != null) {
                    titleText = (String) titleWrapper.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // 0xd0 is full refresh, new view model or a store status change.
            long storeStatusDirty = dirtyFlags & 0xd0L;
            if (storeStatusDirty != 0L) {
                if (viewModel != null) {
                    storeStatusWrapper = viewModel.storeStatus;
                } else {
                    storeStatusWrapper = null;
                }
                updateLiveDataRegistration(4, storeStatusWrapper);
                if (storeStatusWrapper != null) {
                    storeStatus = (StoreStatus) storeStatusWrapper.getValue();
                } else {
                    storeStatus = null;
                }
                // A null StoreStatus gives code 0 and not displayed, which keeps the badge hidden.
                if (storeStatus != null) {
                    storeStatusCode = storeStatus.status;
                    storeStatusDisplayed = storeStatus.isDisplayed();
                } else {
                    storeStatusCode = 0;
                    storeStatusDisplayed = false;
                }
                // 0x800000000 marks a displayed status and 0x400000000 a hidden one. The displayed
                // bit decides visibility further down.
                if (storeStatusDirty != 0L) {
                    if (storeStatusDisplayed) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                isEmptyStore = storeStatusCode == 0;
                // 0x10000 requests a second read of the code below to test for 1. It is set only
                // for a displayed status with a non-zero code.
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    if (isEmptyStore) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0L) {
                    dirtyFlags |= isEmptyStore ? 8592031744L : 4296015872L;
                }
                Resources resources;
                int statusTextId;
                // Code 0 selects word_store_status_empty and the b_39d289_r_200 background. Any
                // other code selects word_store_status_normal and b_6582ea_r_200. Resources and
                // drawables come from textStoreStatus so they follow that view's configuration.
                if (isEmptyStore) {
                    resources = textStoreStatus.getResources();
                    statusTextId = R.string.word_store_status_empty;
                } else {
                    resources = textStoreStatus.getResources();
                    statusTextId = R.string.word_store_status_normal;
                }
                storeStatusText = resources.getString(statusTextId);
                if (isEmptyStore) {
                    statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(textStoreStatus.getContext(), R.drawable.b_39d289_r_200);
                } else {
                    statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(textStoreStatus.getContext(), R.drawable.b_6582ea_r_200);
                }
            } else {
                storeStatus = null;
                storeStatusText = null;
                statusDrawable = null;
                isEmptyStore = false;
                storeStatusWrapper = null;
                storeStatusCode = 0;
                storeStatusDisplayed = false;
            }
        } else {
            // Reached only when the sole bit is 0x20. Every write block below is guarded by a mask
            // inside 0xdf, so no view changes on this pass.
            atStep1 = false;
            reachedStep0 = false;
            reachedStep2 = false;
            isState0 = false;
            isState1 = false;
            atStep3 = false;
            reachedStep3 = false;
            reachedStep1 = false;
            atStep0 = false;
            atStep2 = false;
            atStep4 = false;
            reachedStep4 = false;
            isState2 = false;
            stateMessage = null;
            storeStatus = null;
            fiveSteps = false;
            stateMessageWrapper = null;
            status30Text = null;
            storeStatusDisplayed = false;
            icon = 0;
            status10Text = null;
            status50Text = null;
            storeStatusText = null;
            statusDrawable = null;
            loading = false;
            titleText = null;
            coupon = false;
            expectedPickupTime = null;
            hasExpectedPickupTime = false;
            message = null;
            title = null;
            fiveStepLine2Color = 0;
            fiveStepLine1Color = 0;
            isState4 = false;
            state = 0;
            fourSteps = false;
            isEmptyStore = false;
            storeStatusWrapper = null;
            storeStatusCode = 0;
            status20Text = null;
            status40Text = null;
            status35Text = null;
            status5Text = null;
            isStatus50 = false;
            hasIcon = false;
            noCoupon = false;
            twoStepLine1Color = 0;
            fiveStepLine4Color = 0;
            isState3 = false;
            fourStepLine2Color = 0;
            fiveStepLine3Color = 0;
            fourStepLine3Color = 0;
            fourStepLine1Color = 0;
        }
        boolean showFiveStepLayout;
        boolean notStatus50;
        boolean storeStatusVisible;
        boolean storeStatusIsOne;
        // Second stage, driven by the branch bits set earlier in this pass. It re-reads the
        // LiveData values so the checks use their current contents.
        if ((dirtyFlags & 0x8810000L) != 0L) {
            if ((dirtyFlags & 0x8800000L) != 0L) {
                if (viewModel != null) {
                    stateMessageWrapper = viewModel.stateMessage;
                }
                // Starts false here. The real value is assigned under orderChanged below, which is
                // true on every pass that sets the branch bits this block tests.
                showFiveStepLayout = false;
                updateLiveDataRegistration(0, stateMessageWrapper);
                if (stateMessageWrapper != null) {
                    stateMessage = (HistoryDetailStateMessage) stateMessageWrapper.getValue();
                }
                // Falls back to the state read earlier when the message is null; that state is 0
                // if the message section did not run. With state 50, both step layouts end up
                // hidden.
                notStatus50 = (stateMessage != null ? stateMessage.state : state) != status50;
            } else {
                showFiveStepLayout = false;
                notStatus50 = false;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (viewModel != null) {
                    storeStatusWrapper = viewModel.storeStatus;
                }
                updateLiveDataRegistration(4, storeStatusWrapper);
                StoreStatus currentStoreStatus = storeStatusWrapper != null
                        ? (StoreStatus) storeStatusWrapper.getValue() : storeStatus;
                // Used only to tell code 1 apart from other non-zero codes.
                int currentStatusCode = currentStoreStatus != null ? currentStoreStatus.status : storeStatusCode;
                storeStatusVisible = true;
                storeStatusIsOne = currentStatusCode == 1;
            } else {
                storeStatusVisible = true;
                storeStatusIsOne = false;
            }
        } else {
            storeStatusVisible = true;
            showFiveStepLayout = false;
            notStatus50 = false;
            storeStatusIsOne = false;
        }
        // Visibility traced: displayed with code 0 stays visible with the empty wording; displayed
        // with code 1 is visible with the normal wording; displayed with any other code is hidden;
        // not displayed is hidden.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (!isEmptyStore) {
                storeStatusVisible = storeStatusIsOne;
            }
        } else {
            storeStatusVisible = false;
        }
        // Both step layouts also need notStatus50. Example: a five-step order with state 30 shows
        // layoutStateMessage0 and hides layoutCouponMessage0, while state 50 hides both.
        boolean orderChanged = (dirtyFlags & 0xc5L) != 0L;
        boolean showFourStepLayout;
        if (orderChanged) {
            showFiveStepLayout = fiveSteps ? notStatus50 : false;
            showFourStepLayout = fourSteps ? notStatus50 : false;
        } else {
            showFourStepLayout = false;
        }
        long storeStatusChanged = dirtyFlags & 0xd0L;
        // Hides the badge whenever its status is not displayed. On passes without a store status
        // change the value is not written, since textStoreStatus is only updated under 0xd0.
        if (storeStatusChanged == 0L || !storeStatusDisplayed) {
            storeStatusVisible = false;
        }
        // Each progress marker is checked once its step is reached and marked current through
        // setCurrent only at its own index. Labels are enabled by reach and checked by state,
        // except four-step labels 2 to 4, which are checked by index.
        if ((dirtyFlags & 0xc1L) != 0L) {
            checkTwoStepProgress1.setChecked(reachedStep0);
            BindingAdaptersKt.setCurrent(checkTwoStepProgress1, atStep0);
            checkTwoStepProgress2.setChecked(reachedStep1);
            BindingAdaptersKt.setCurrent(checkTwoStepProgress2, atStep1);
            checkTwoStepLabel1.setEnabled(reachedStep0);
            checkTwoStepLabel1.setChecked(isState0);
            checkTwoStepLabel2.setEnabled(reachedStep1);
            checkTwoStepLabel2.setChecked(isState1);
            checkFourStepProgress1.setChecked(reachedStep0);
            BindingAdaptersKt.setCurrent(checkFourStepProgress1, atStep0);
            checkFourStepProgress2.setChecked(reachedStep1);
            BindingAdaptersKt.setCurrent(checkFourStepProgress2, atStep1);
            checkFourStepProgress3.setChecked(reachedStep2);
            BindingAdaptersKt.setCurrent(checkFourStepProgress3, atStep2);
            checkFourStepProgress4.setChecked(reachedStep3);
            BindingAdaptersKt.setCurrent(checkFourStepProgress4, atStep3);
            checkFourStepLabel1.setEnabled(reachedStep0);
            checkFourStepLabel1.setChecked(isState0);
            checkFourStepLabel2.setEnabled(reachedStep1);
            checkFourStepLabel2.setChecked(atStep1);
            checkFourStepLabel3.setEnabled(reachedStep2);
            checkFourStepLabel3.setChecked(atStep2);
            checkFourStepLabel4.setEnabled(reachedStep3);
            checkFourStepLabel4.setChecked(atStep3);
            checkFiveStepProgress1.setChecked(reachedStep0);
            BindingAdaptersKt.setCurrent(checkFiveStepProgress1, atStep0);
            checkFiveStepProgress2.setChecked(reachedStep1);
            BindingAdaptersKt.setCurrent(checkFiveStepProgress2, atStep1);
            checkFiveStepProgress3.setChecked(reachedStep2);
            BindingAdaptersKt.setCurrent(checkFiveStepProgress3, atStep2);
            checkFiveStepProgress4.setChecked(reachedStep3);
            BindingAdaptersKt.setCurrent(checkFiveStepProgress4, atStep3);
            checkFiveStepProgress5.setChecked(reachedStep4);
            BindingAdaptersKt.setCurrent(checkFiveStepProgress5, atStep4);
            checkFiveStepLabel1.setEnabled(reachedStep0);
            checkFiveStepLabel1.setChecked(isState0);
            checkFiveStepLabel2.setEnabled(reachedStep1);
            checkFiveStepLabel2.setChecked(isState1);
            checkFiveStepLabel3.setEnabled(reachedStep2);
            checkFiveStepLabel3.setChecked(isState2);
            checkFiveStepLabel4.setEnabled(reachedStep3);
            checkFiveStepLabel4.setChecked(isState3);
            checkFiveStepLabel5.setEnabled(reachedStep4);
            checkFiveStepLabel5.setChecked(isState4);
            // The icon id is still passed to setIcon when it is 0 and the view is hidden.
            BindingAdaptersKt.setVisible(imageStateIcon, hasIcon);
            BindingAdaptersKt.setIcon(imageStateIcon, icon);
            // A new ColorDrawable is created for each line on each pass of this block, from the
            // colours resolved above.
            viewTwoStepLine1.setBackground(new ColorDrawable(twoStepLine1Color));
            viewFourStepLine1.setBackground(new ColorDrawable(fourStepLine1Color));
            viewFourStepLine2.setBackground(new ColorDrawable(fourStepLine2Color));
            viewFourStepLine3.setBackground(new ColorDrawable(fourStepLine3Color));
            viewFiveStepLine1.setBackground(new ColorDrawable(fiveStepLine1Color));
            viewFiveStepLine2.setBackground(new ColorDrawable(fiveStepLine2Color));
            viewFiveStepLine3.setBackground(new ColorDrawable(fiveStepLine3Color));
            viewFiveStepLine4.setBackground(new ColorDrawable(fiveStepLine4Color));
            BindingAdaptersKt.setVisible(layoutContainer0, reachedStep0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textStoreName0, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textAddress0, message);
            // The option row and the divider get opposite flags from coupon.
            BindingAdaptersKt.setVisible(layoutCoupon0, isStatus50);
            BindingAdaptersKt.setVisible(textCouponName0, hasExpectedPickupTime);
            BindingAdaptersKt.bindText(textCouponName0, expectedPickupTime);
            BindingAdaptersKt.setVisible(layoutOption0, coupon);
            BindingAdaptersKt.setVisible(viewDivider0, noCoupon);
            // Each time text follows the reach of its step, in the same way as the markers.
            BindingAdaptersKt.setVisible(textTwoStepTime2, reachedStep1);
            BindingAdaptersKt.setVisible(textTwoStepTime1, reachedStep0);
            BindingAdaptersKt.setVisible(textFourStepTime3, reachedStep2);
            BindingAdaptersKt.setVisible(textFourStepTime2, reachedStep1);
            BindingAdaptersKt.setVisible(textFourStepTime1, reachedStep0);
            BindingAdaptersKt.setVisible(textFourStepTime4, reachedStep3);
            BindingAdaptersKt.setVisible(textFiveStepTime3, reachedStep2);
            BindingAdaptersKt.setVisible(textFiveStepTime4, reachedStep3);
            BindingAdaptersKt.setVisible(textFiveStepTime1, reachedStep0);
            BindingAdaptersKt.setVisible(textFiveStepTime2, reachedStep1);
            BindingAdaptersKt.setVisible(textFiveStepTime5, reachedStep4);
        }

        if ((dirtyFlags & 0xc8L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textTitle0, titleText);
        }

        // Same condition as the order section (0xc5), so showFiveStepLayout and showFourStepLayout
        // are always freshly computed when written.
        if (orderChanged) {
            BindingAdaptersKt.setVisible(layoutStateMessage0, showFiveStepLayout);
            BindingAdaptersKt.setVisible(layoutCouponMessage0, showFourStepLayout);
        }

        if ((dirtyFlags & 0xc2L) != 0L) {
            BindingAdaptersKt.setVisible(layoutDelay0, loading);
        }

        // The listener is attached only on a full refresh (0x80), which the constructor guarantees
        // for the first pass. clickCallback is final, so later passes have nothing to reattach.
        if ((dirtyFlags & 0x80L) != 0L) {
            buttonDetail0.setOnClickListener(clickCallback);
        }

        // Visibility, background and wording all come from the same StoreStatus read, so they
        // change together.
        if (storeStatusChanged != 0L) {
            BindingAdaptersKt.setVisible(textStoreStatus, storeStatusVisible);
            textStoreStatus.setBackground(statusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textStoreStatus, storeStatusText);
        }
        // Time slots map to status codes: the two-step row uses 10 and 50; the four-step row uses
        // 10, 20, 30 and 40; the five-step row uses 5, 10, 20, 35 and 40.
        if ((dirtyFlags & 0xc4L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textTwoStepTime2, status50Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textTwoStepTime1, status10Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFourStepTime3, status30Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFourStepTime2, status20Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFourStepTime1, status10Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFourStepTime4, status40Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFiveStepTime3, status20Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFiveStepTime4, status35Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFiveStepTime1, status5Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFiveStepTime2, status10Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFiveStepTime5, status40Text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, including the -1 that is present before the
        // constructor's invalidateAll runs.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Replaces rather than ORs the bits with 0x80. That bit is part of every section mask
        // (0xc1, 0xc2, 0xc4, 0xc5, 0xc8, 0xd0), so the next pass recomputes every view and nothing
        // pending is lost.
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object field, int fieldId) {
        // Maps an observed LiveData slot n to bit 1 << n when fieldId is 0 and returns true so a
        // rebind follows. Any other slot or fieldId returns false and leaves the bits unchanged.
        if (fieldIndex != 0) {
        } else {
            androidx.lifecycle.LiveData orderStateMessage = (androidx.lifecycle.LiveData) field;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        if (fieldIndex != 1) {
        } else {
            androidx.lifecycle.LiveData loading = (androidx.lifecycle.LiveData) field;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        if (fieldIndex != 2) {
        } else {
            androidx.lifecycle.LiveData orderedMenu = (androidx.lifecycle.LiveData) field;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        if (fieldIndex != 3) {
        } else {
            androidx.lifecycle.LiveData address = (androidx.lifecycle.LiveData) field;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        if (fieldIndex != 4) {
        } else {
            androidx.lifecycle.LiveData storeStatus = (androidx.lifecycle.LiveData) field;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFragment(HistoryDetailFragment historyDetailFragment) {
        // Bit 0x20 alone lies outside 0xdf and triggers no view updates. The stored fragment is
        // read only when onItemClick runs.
        this.fragment = historyDetailFragment;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setViewModel(HistoryDetailViewModel historyDetailViewModel) {
        // Bit 0x40 is in every value mask, so the next pass re-reads all five LiveData of the new
        // view model and moves each slot's observer to them.
        this.viewModel = historyDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }
}
