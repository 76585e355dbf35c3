package com.cylador.foodproapp.syvavia.ui.gift.card.history;

import app.coroutine2.ActionCoroutine;

import app.coroutine.CoroutineTask2;

import hm.h1_2;
import hm.x_2;

import o3.t0_2;

import zi.y_2;

/**
 * Starts view model work on each input; variant 0 loads, any other variant filters.
 */
public final class GiftCardHistoryLoader implements nj.b_2 {
    public final int variant;
    public final GiftCardHistoryViewModel viewModel;

    public GiftCardHistoryLoader(GiftCardHistoryViewModel giftCardHistoryViewModel, int variant) {
        this.variant = variant;
        this.viewModel = giftCardHistoryViewModel;
    }

    @Override
    public final Object f(Object input) {
        int variant = this.variant;
        GiftCardHistoryViewModel giftCardHistoryViewModel = this.viewModel;
        switch (variant) {
            case 0:
                LoadParameter loadParameter = (LoadParameter) input;
                oj.k_2.c(loadParameter);
                h1_2 job = giftCardHistoryViewModel.loadJob;
                // Cancels the previous load so only the latest parameter's result lands.
                if (job != null) {
                    job.d(null);
                }
                // Launched in the view model's scope, so it ends when the view model is cleared.
                giftCardHistoryViewModel.loadJob = x_2.u(t0_2.h(giftCardHistoryViewModel), null, null, new ActionCoroutine(giftCardHistoryViewModel, loadParameter, null, 8), 3);
                break;
            default:
                FilterParameter filterParameter = (FilterParameter) input;
                oj.k_2.c(filterParameter);
                h1_2 job2 = giftCardHistoryViewModel.filterJob;
                // Cancels the previous filter so stale results cannot overwrite newer ones.
                if (job2 != null) {
                    job2.d(null);
                }
                giftCardHistoryViewModel.filterJob = x_2.u(t0_2.h(giftCardHistoryViewModel), null, null, new CoroutineTask2(filterParameter, giftCardHistoryViewModel, null, 10), 3);
                break;
        }
        return y_2.a;
    }
}
