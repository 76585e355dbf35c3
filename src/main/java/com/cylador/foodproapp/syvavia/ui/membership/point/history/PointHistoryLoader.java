package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction;

import jobs.Job;
import jobs.Dispatchers;
import jobs.Coroutines;

import lifecycle.LifecycleScopes;

import scheduling.CoroutineDispatcher;
import scheduling.CoroutineContexts;

import jvminternal.Intrinsics;

import functions.ResultCallback;

import scope.CoroutineScope;

import core.Unit;

import app.coroutine2.ResumableTask;

/**
 * Starts view model loads; a new request cancels the job still running, so only the latest
 * parameters produce results.
 */
public final class PointHistoryLoader implements ResultCallback {
    public final int variant;
    public final PointHistoryViewModel viewModel;

    public PointHistoryLoader(PointHistoryViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        PointHistoryViewModel pointHistoryViewModel = this.viewModel;
        switch (variant) {
            case 0:
                LoadParameter loadParameter = (LoadParameter) obj;
                Intrinsics.checkNotNull(loadParameter);
                Job job = pointHistoryViewModel.pointsJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The trailing 3 is a default mask: context and start mode use their defaults.
                pointHistoryViewModel.pointsJob = Coroutines.launch(LifecycleScopes.getViewModelScope(pointHistoryViewModel), null, null, new ResumableTask(pointHistoryViewModel, loadParameter, null, 10), 3);
                return unit;
            default:
                FilterParameter filterParameter = (FilterParameter) obj;
                Intrinsics.checkNotNull(filterParameter);
                Job job2 = pointHistoryViewModel.historyJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                CoroutineScope scope = LifecycleScopes.getViewModelScope(pointHistoryViewModel);
                CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                // Mask 2 keeps the default start mode, while the empty context is passed
                // explicitly.
                pointHistoryViewModel.historyJob = Coroutines.launch(scope, CoroutineContexts.EMPTY, null, new UiSuspendAction(filterParameter, pointHistoryViewModel, null, 7), 2);
                return unit;
        }
    }
}
