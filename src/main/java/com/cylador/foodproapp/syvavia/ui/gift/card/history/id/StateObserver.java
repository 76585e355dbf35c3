package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import app.coroutine2.ActionCoroutine;

/* P10: with the refund's case
import app.coroutine.CoroutineTask2;
*/

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 reloads with a load parameter, and every other kind with a filter parameter. Each cancels
 * its previous job first, so only the latest request for that kind stays active.
 */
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
                Intrinsics.checkNotNull(parameter);
                OrderHistoryDetailViewModel viewModel = this.owner;
                Job job = viewModel.cancelJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Launched in the view model scope, so the job ends when the view model is
                // cleared.
                viewModel.cancelJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(viewModel, parameter, null, 9));
                break;
            }
            /* P10: the refund's filter (CoroutineTask2 nowhere, the view model's refundJob), aside
            default: {
                FilterParameter filter = (FilterParameter) element;
                Intrinsics.checkNotNull(filter);
                OrderHistoryDetailViewModel viewModel = this.owner;
                Job job = viewModel.refundJob;
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.refundJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask2(filter, viewModel, null, 12));
                break;
            }
            */
            default:
                throw new IllegalStateException("case " + this.kind + " is not in the build");
        }
        return Unit.INSTANCE;
    }
}
