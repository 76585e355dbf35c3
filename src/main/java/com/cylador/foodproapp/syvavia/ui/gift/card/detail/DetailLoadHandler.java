/*
 * Adapts two GiftCardDetailViewModel actions to a one-argument function: variant 0 takes a
 * LoadParameter and restarts the view model's detail coroutine, and any other variant takes a
 * MessageBoxParameter and restarts its message coroutine on the default dispatcher. Each path
 * cancels the job it replaces before launching and stores the new one in detailJob or messageJob,
 * so at most one uncancelled job of each kind started here remains.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

import app.coroutine2.ActionCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;


import kotlinx.coroutines.CoroutineScope;

import a3.k_2;

public final class DetailLoadHandler implements Function1 {
    public final int variant;
    public final GiftCardDetailViewModel viewModel;

    public DetailLoadHandler(GiftCardDetailViewModel giftCardDetailViewModel, int i) {
        this.variant = i;
        this.viewModel = giftCardDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        GiftCardDetailViewModel giftCardDetailViewModel = this.viewModel;
        switch (variant) {
            case 0: {
                LoadParameter loadParameter = (LoadParameter) obj;
                Job job = giftCardDetailViewModel.detailJob;
                // A null job means nothing was launched yet; otherwise the earlier request is
                // cancelled, so only the newest request's coroutine stays active.
                if (job != null) {
                    job.cancel(null);
                }
                // EmptyCoroutineContext adds nothing, so the coroutine runs on viewModelScope's
                // own dispatcher and is cancelled when the view model is cleared.
                giftCardDetailViewModel.detailJob = BuildersKt.launch(ViewModelKt.getViewModelScope(giftCardDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(giftCardDetailViewModel, loadParameter, null, 7));
                return unit;
            }
            default: {
                MessageBoxParameter messageBoxParameter = (MessageBoxParameter) obj;
                Job job2 = giftCardDetailViewModel.messageJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(giftCardDetailViewModel);
                // Dispatchers.Default moves this coroutine off the main thread, unlike the load
                // path.
                CoroutineDispatcher sharedDispatcher = Dispatchers.getDefault();
                giftCardDetailViewModel.messageJob = BuildersKt.launch(viewModelScope, sharedDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new k_2(messageBoxParameter, giftCardDetailViewModel, null, 8));
                return unit;
            }
        }
    }
}
