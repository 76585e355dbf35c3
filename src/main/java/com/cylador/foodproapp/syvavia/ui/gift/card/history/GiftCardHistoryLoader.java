/*
 * A one-argument callback that starts work on a GiftCardHistoryViewModel, and only the latest
 * request of each kind keeps running. Variant 0 takes a LoadParameter and relaunches loadJob with
 * ActionCoroutine. Any other variant takes a FilterParameter and relaunches filterJob with
 * CoroutineTask2. Each call cancels the job it replaces, then launches the new one in the view
 * model's own scope.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history;

import app.coroutine2.ActionCoroutine;

import app.coroutine.CoroutineTask2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

public final class GiftCardHistoryLoader implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final GiftCardHistoryViewModel viewModel;

    public GiftCardHistoryLoader(GiftCardHistoryViewModel giftCardHistoryViewModel, int variant) {
        this.variant = variant;
        this.viewModel = giftCardHistoryViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        int variant = this.variant;
        GiftCardHistoryViewModel giftCardHistoryViewModel = this.viewModel;
        switch (variant) {
            case 0:
                LoadParameter loadParameter = (LoadParameter) input;
                // A null parameter throws NullPointerException, and a wrong type throws
                // ClassCastException at the cast above.
                kotlin.jvm.internal.Intrinsics.checkNotNull(loadParameter);
                Job job = giftCardHistoryViewModel.loadJob;
                if (job != null) {
                    // Cancels the earlier request before starting the new one. The two jobs are
                    // separate, so a load never cancels a filter run.
                    job.cancel(null);
                }
                // viewModelScope ties the job to the view model's lifetime, and
                // CoroutineStart.DEFAULT schedules it at once.
                giftCardHistoryViewModel.loadJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(giftCardHistoryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(giftCardHistoryViewModel, loadParameter, null, 8));
                break;
            default:
                FilterParameter filterParameter = (FilterParameter) input;
                kotlin.jvm.internal.Intrinsics.checkNotNull(filterParameter);
                Job job2 = giftCardHistoryViewModel.filterJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                giftCardHistoryViewModel.filterJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(giftCardHistoryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask2(filterParameter, giftCardHistoryViewModel, null, 10));
                break;
        }
        return Unit.INSTANCE;
    }
}
