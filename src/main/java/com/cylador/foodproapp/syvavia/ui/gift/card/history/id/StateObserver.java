/*
 * Turns each emitted value into a coroutine on the view model's scope, picked by kind. Kind 0
 * takes a LoadParameter and restarts the view model's cancelJob with ActionCoroutine kind 9. Any
 * other kind takes a FilterParameter and restarts refreshJob with k_2 kind 12. Each restart
 * cancels the job from the previous value before launching, so a new value supersedes the earlier
 * request.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import app.coroutine2.ActionCoroutine;

import a3.k_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Function1 {
    public final int kind;
    public final OrderHistoryDetailViewModel owner;

    public StateObserver(OrderHistoryDetailViewModel detailViewModel, int i) {
        this.kind = i;
        this.owner = detailViewModel;
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.kind) {
            case 0: {
                LoadParameter parameter = (LoadParameter) element;
                // A null value throws here, before the earlier job is touched.
                Intrinsics.checkNotNull(parameter);
                OrderHistoryDetailViewModel viewModel = this.owner;
                // Cancelling first means a quick second emission replaces the first request rather
                // than running beside it.
                Job job = viewModel.cancelJob;
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.cancelJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(viewModel, parameter, null, 9));
                break;
            }
            // The cards of a status tab (a3.k_2 case 12)
            default: {
                FilterParameter filter = (FilterParameter) element;
                Intrinsics.checkNotNull(filter);
                OrderHistoryDetailViewModel viewModel = this.owner;
                Job job = viewModel.refreshJob;
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new k_2(filter, viewModel, null, 12));
                break;
            }
        }
        // Both kinds return Unit; the launched job is kept only in the view model's field.
        return Unit.INSTANCE;
    }
}
