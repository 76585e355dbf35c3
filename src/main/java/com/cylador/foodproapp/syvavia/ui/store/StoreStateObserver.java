package com.cylador.foodproapp.syvavia.ui.store;

import hm.Coroutines;
import hm.Dispatchers;
import hm.Job;

import nj.ResultCallback;

import o3.LifecycleScopes;

import om.IoDispatcher;
import om.SchedulerDispatcher;

import r3.ViewModelCoroutineScope;

import com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.RefundWithdrawCoroutine;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableCoroutine;

import oj.Intrinsics;

import zi.Unit;

/**
 * Observer that restarts a view model job. Type 0 restarts refresh, type 1 restarts the store
 * load, and any other type restarts the position search.
 */
public final class StoreStateObserver implements ResultCallback {
    public final int observerType;
    public final StoreViewModel viewModel;

    public StoreStateObserver(StoreViewModel viewModel, int type) {
        this.observerType = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.observerType;
        Unit unit = Unit.a;
        StoreViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                Long it = (Long) obj;
                Job job = viewModel.refreshJob;
                // The earlier job is cancelled first, so only the newest emission's work can
                // update state.
                if (job != null) {
                    job.d(null);
                }

                // The job runs in the view model scope, so it is cancelled when the view model is
                // cleared.
                viewModel.refreshJob = Coroutines.launch(LifecycleScopes.getViewModelScope(viewModel), null, null, new OrderDisableCoroutine(7, null, viewModel), 3);
                return unit;
            case 1:
                LoadParameter it2 = (LoadParameter) obj;
                Intrinsics.c(it2);
                Job job2 = viewModel.searchJob;
                if (job2 != null) {
                    job2.d(null);
                }

                viewModel.searchJob = Coroutines.launch(LifecycleScopes.getViewModelScope(viewModel), null, null, new RefundWithdrawCoroutine(it2, viewModel, null, 5), 3);
                return unit;
            default:
                SearchParameter it1 = (SearchParameter) obj;
                Intrinsics.c(it1);
                Job job1 = viewModel.positionJob;
                if (job1 != null) {
                    job1.d(null);
                }

                ViewModelCoroutineScope scope = LifecycleScopes.getViewModelScope(viewModel);
                SchedulerDispatcher defaultDispatcher = Dispatchers.a;
                // Position work runs on the IO dispatcher instead of the scope's default
                // dispatcher.
                viewModel.positionJob = Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new MultiCaseSuspendLambda(it1, viewModel, null, 15), 2);

                return unit;
        }
    }
}
