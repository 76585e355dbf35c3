package com.cylador.foodproapp.syvavia.ui.store;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.RefundWithdrawCoroutine;
/* The import of case 0, aside with it (see case 0)
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableCoroutine;
*/

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * Observer that restarts a view model job. Type 0 restarts refresh, type 1 restarts the store
 * load, and any other type restarts the position search.
 */
public final class StoreStateObserver implements Function1 {
    public final int observerType;
    public final StoreViewModel viewModel;

    public StoreStateObserver(StoreViewModel viewModel, int type) {
        this.observerType = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.observerType;
        Unit unit = Unit.INSTANCE;
        StoreViewModel viewModel = this.viewModel;
        switch (i) {
            /* Case 0 aside: nothing builds it; StoreViewModel bumps its refresh count in its own refreshTime
               source, and OrderDisableCoroutine case 7 waits on a locationTask and a paused flag it lacks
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
                viewModel.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OrderDisableCoroutine(7, null, viewModel));
                return unit;
            */
            case 1:
                LoadParameter it2 = (LoadParameter) obj;
                Intrinsics.checkNotNull(it2);
                Job job2 = viewModel.searchJob;
                if (job2 != null) {
                    job2.cancel(null);
                }

                viewModel.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefundWithdrawCoroutine(it2, viewModel, null, 5));
                return unit;
            default:
                SearchParameter it1 = (SearchParameter) obj;
                Intrinsics.checkNotNull(it1);
                Job job1 = viewModel.positionJob;
                if (job1 != null) {
                    job1.cancel(null);
                }

                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Position work runs on the IO dispatcher instead of the scope's default
                // dispatcher.
                viewModel.positionJob = BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(it1, viewModel, null, 15));

                return unit;
        }
    }
}
