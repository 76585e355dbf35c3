package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

import coroutines.Coroutines;
import coroutines.Job;

import lifecycle.LifecycleScopes;

import core.Unit;

import app.coroutine2.ActionCoroutine;

import app.coroutine.CoroutineTask2;

import functions.ResultCallback;

import jvm.Checks;

/**
 * Kind 0 reloads with a load parameter, and every other kind with a filter parameter. Each cancels
 * its previous job first, so only the latest request for that kind stays active.
 */
public final class StateObserver implements ResultCallback {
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
                Checks.checkNotNull(parameter);
                OrderHistoryDetailViewModel viewModel = this.owner;
                Job job = viewModel.cancelJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Launched in the view model scope, so the job ends when the view model is
                // cleared.
                viewModel.cancelJob = Coroutines.launch(LifecycleScopes.getViewModelScope(viewModel), null, null, new ActionCoroutine(viewModel, parameter, null, 9), 3);
                break;
            }
            default: {
                FilterParameter filter = (FilterParameter) element;
                Checks.checkNotNull(filter);
                OrderHistoryDetailViewModel viewModel = this.owner;
                Job job = viewModel.refundJob;
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.refundJob = Coroutines.launch(LifecycleScopes.getViewModelScope(viewModel), null, null, new CoroutineTask2(filter, viewModel, null, 12), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
