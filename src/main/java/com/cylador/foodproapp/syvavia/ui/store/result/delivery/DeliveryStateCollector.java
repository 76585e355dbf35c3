package com.cylador.foodproapp.syvavia.ui.store.result.delivery;

import com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableCoroutine;

/**
 * Collector reacting to view model flows; mode picks which job is replaced.
 */
public final class DeliveryStateCollector implements nj.b_2 {
    public final int mode;
    public final DeliveryStoreResultViewModel viewModel;

    public DeliveryStateCollector(DeliveryStoreResultViewModel self, int i) {
        this.mode = i;
        this.viewModel = self;
    }

    @Override
    public final Object f(Object loadParameter) {
        zi.y_2 unit = zi.y_2.a;
        switch (this.mode) {
            case 0:
                // Each emission cancels any running order job before starting a new one, so at
                // most one runs.
                Long it = (Long) loadParameter;
                hm.h1_2 job = this.viewModel.orderJob;
                if (job != null) {
                    job.d(null);
                }
                this.viewModel.orderJob = hm.x_2.u(o3.t0_2.h(this.viewModel), null, null, new OrderDisableCoroutine(8, null, this.viewModel), 3);
                break;
            case 1:
                LoadParameter it2 = (LoadParameter) loadParameter;
                oj.k_2.c(it2);
                hm.h1_2 job2 = this.viewModel.refreshJob;
                if (job2 != null) {
                    job2.d(null);
                }
                // Cancel-then-launch keeps one refresh per parameter set; a stale load cannot
                // finish after a newer one starts.
                this.viewModel.refreshJob = hm.x_2.u(o3.t0_2.h(this.viewModel), null, null, new MultiCaseSuspendLambda(it2, this.viewModel, null, 19), 3);
                break;
            default:
                SearchParameter it5 = (SearchParameter) loadParameter;
                oj.k_2.c(it5);
                hm.h1_2 job3 = this.viewModel.checkJob;
                if (job3 != null) {
                    job3.d(null);
                }
                r3.a_2 scope = o3.t0_2.h(this.viewModel);
                om.e_2 dispatcher = hm.i0_2.a;
                // The check job is launched with om.d_2.c as its context rather than the scope
                // default, unlike the other two modes.
                this.viewModel.checkJob = hm.x_2.u(scope, om.d_2.c, null, new MultiCaseSuspendLambda(it5, this.viewModel, null, 20), 2);
                break;
        }
        return unit;
    }
}
