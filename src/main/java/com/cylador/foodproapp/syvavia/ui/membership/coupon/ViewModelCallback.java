/*
 * Restarts one of two background jobs on the coupon view model each time it is called. Kind 0
 * cancels the running refresh job and launches a ResumableTask in the view model scope. Any other
 * kind requires a SortParameter, cancels the running filter job and launches a UiSuspendAction
 * with it. The new job is stored back in the same field, so the next call cancels it in turn.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction;

import app.coroutine2.ResumableTask;

public final class ViewModelCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CouponViewModel viewModel;

    public ViewModelCallback(CouponViewModel cartCallbacks, int kind) {
        this.kind = kind;
        this.viewModel = cartCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseKind = this.kind;
        switch (caseKind) {
            case 0: {
                Long block = (Long) obj;
                CouponViewModel cartCallbacks = this.viewModel;
                kotlinx.coroutines.Job refreshJob = cartCallbacks.refreshJob;
                if (refreshJob != null) {
                    // cancel only requests cancellation, so the old job may still be finishing
                    // while the new one starts.
                    refreshJob.cancel(null);
                }
                // Launched in viewModelScope, so the job is also cancelled when the view model is
                // cleared.
                cartCallbacks.refreshJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(cartCallbacks), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ResumableTask(8, null, cartCallbacks));
                break;
            }
            default: {
                SortParameter menuGlobals = (SortParameter) obj;
                // A null SortParameter throws here, before the running filter job is cancelled.
                kotlin.jvm.internal.Intrinsics.checkNotNull(menuGlobals);
                CouponViewModel cartCallbacks = this.viewModel;
                kotlinx.coroutines.Job filterJob = cartCallbacks.filterJob;
                if (filterJob != null) {
                    filterJob.cancel(null);
                }
                cartCallbacks.filterJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(cartCallbacks), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UiSuspendAction(menuGlobals, cartCallbacks, null, 4));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
