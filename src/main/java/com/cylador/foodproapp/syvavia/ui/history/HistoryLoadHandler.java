/*
 * Reacts to new load or filter values for HistoryViewModel by restarting the matching background
 * job. Kind 0 takes a LoadParameter and replaces loadJob. Any other kind takes a FilterParameter
 * and replaces syncJob. Both jobs are launched in the view model's scope, so clearing the view
 * model cancels them.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import a3.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class HistoryLoadHandler implements Function1 {
    public final int kind;
    public final HistoryViewModel viewModel;

    public HistoryLoadHandler(HistoryViewModel historyViewModel, int kind) {
        this.kind = kind;
        this.viewModel = historyViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        HistoryViewModel historyViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                LoadParameter loadParameter = (LoadParameter) value;
                // A null value throws here, before the running job is touched.
                Intrinsics.checkNotNull(loadParameter);
                Job job = historyViewModel.loadJob;
                // Cancelling the previous load first leaves only the newest LoadParameter's
                // coroutine active. Cancellation is cooperative, so the old coroutine stops at its
                // next suspension point.
                if (job != null) {
                    job.cancel(null);
                }
                // EmptyCoroutineContext keeps the scope's own dispatcher, unlike the sync branch
                // below.
                historyViewModel.loadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(historyViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCoroutine(historyViewModel, loadParameter, null));
                return unit;
            }
            default: {
                FilterParameter filterParameter = (FilterParameter) value;
                Intrinsics.checkNotNull(filterParameter);
                Job job = historyViewModel.syncJob;
                if (job != null) {
                    job.cancel(null);
                }
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(historyViewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                // Any earlier sync is cancelled first, and the new one runs on the dispatcher
                // Dispatchers.IO, so the newest filter wins.
                historyViewModel.syncJob = kotlinx.coroutines.BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new k_2(filterParameter, historyViewModel, null, 22));
                return unit;
            }
        }
    }
}
