/*
 * Reacts to new load inputs for the point history view model by restarting one background job.
 * Variant 0 takes a LoadParameter and relaunches pointsJob; any other variant takes a
 * FilterParameter and relaunches historyJob. Each branch cancels the previous job of its kind
 * before launching, so only the job for the latest input is left uncancelled.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.coroutine2.ResumableTask;

public final class PointHistoryLoader implements Function1 {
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
                // A null input throws here and never reaches the launched task.
                Intrinsics.checkNotNull(loadParameter);
                Job job = pointHistoryViewModel.pointsJob;
                // The job field is null before the first launch, so there is nothing to cancel
                // then.
                if (job != null) {
                    job.cancel(null);
                }
                // Runs in viewModelScope, so the job is also cancelled when the view model is
                // cleared; the empty context adds nothing to the scope's own.
                pointHistoryViewModel.pointsJob = BuildersKt.launch(ViewModelKt.getViewModelScope(pointHistoryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ResumableTask(10, null, pointHistoryViewModel, loadParameter));
                return unit;
            default:
                FilterParameter filterParameter = (FilterParameter) obj;
                Intrinsics.checkNotNull(filterParameter);
                Job job2 = pointHistoryViewModel.historyJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                CoroutineScope scope = ViewModelKt.getViewModelScope(pointHistoryViewModel);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The new job replaces historyJob at once, so the next filter input can cancel it.
                pointHistoryViewModel.historyJob = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UiSuspendAction(filterParameter, pointHistoryViewModel, null, 7));
                return unit;
        }
    }
}
