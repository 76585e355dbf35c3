package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction;

import app.coroutine2.ResumableTask;

/**
 * Kind 0 restarts the refresh job and any other kind restarts the filter job, each in the view
 * model's scope.
 */
public final class ViewModelCallback implements nj.b_2 {
    public final int kind;
    public final CartCallbacks viewModel;

    public ViewModelCallback(CartCallbacks cartCallbacks, int kind) {
        this.kind = kind;
        this.viewModel = cartCallbacks;
    }

    @Override
    public final Object f(Object obj) {
        int caseKind = this.kind;
        switch (caseKind) {
            case 0: {
                SaveOrderBlock block = (SaveOrderBlock) obj;
                CartCallbacks cartCallbacks = this.viewModel;
                hm.h1_2 refreshJob = cartCallbacks.refreshJob;
                // Cancels the previous job first, so only the latest trigger keeps running.
                if (refreshJob != null) {
                    refreshJob.d(null);
                }
                cartCallbacks.refreshJob = hm.x_2.u(o3.t0_2.h(cartCallbacks), null, null, new ResumableTask(8, null, cartCallbacks), 3);
                break;
            }
            default: {
                MenuGlobals menuGlobals = (MenuGlobals) obj;
                oj.k_2.c(menuGlobals);
                CartCallbacks cartCallbacks = this.viewModel;
                hm.h1_2 filterJob = cartCallbacks.filterJob;
                // Cancels the previous filter job so results from stale globals are never applied.
                if (filterJob != null) {
                    filterJob.d(null);
                }
                cartCallbacks.filterJob = hm.x_2.u(o3.t0_2.h(cartCallbacks), null, null, new UiSuspendAction(menuGlobals, cartCallbacks, null, 4), 3);
                break;
            }
        }
        return zi.y_2.a;
    }
}
