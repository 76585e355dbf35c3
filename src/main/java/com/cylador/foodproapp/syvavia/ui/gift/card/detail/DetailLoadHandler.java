package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

import app.coroutine2.ActionCoroutine;

import coroutines.Coroutines;
import coroutines.DispatcherDefaults;
import coroutines.Job;

import functions.ResultCallback;

import lifecycle.LifecycleScopes;

import result.Unit;

import scheduling.BackgroundDispatcher;
import scheduling.SharedDispatcher;

import scope.ViewModelCoroutineScope;

import tasks.SuspendTask;

/**
 * One callback class for two actions of the gift card detail view model, chosen by variant: 0
 * loads the detail, any other value shows a message.
 */
public final class DetailLoadHandler implements ResultCallback {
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
        // Each action cancels its previous job before launching the next, so only the latest
        // request of each kind runs and an older result cannot overwrite a newer one. The two
        // kinds do not cancel each other.
        switch (variant) {
            case 0: {
                LoadParameter loadParameter = (LoadParameter) obj;
                Job job = giftCardDetailViewModel.detailJob;
                if (job != null) {
                    job.cancel(null);
                }
                giftCardDetailViewModel.detailJob = Coroutines.launch(LifecycleScopes.getViewModelScope(giftCardDetailViewModel), null, null, new ActionCoroutine(giftCardDetailViewModel, loadParameter, null, 7), 3);
                return unit;
            }
            default: {
                // Unlike the load, the message task is started on the background dispatcher.
                MessageBoxParameter messageBoxParameter = (MessageBoxParameter) obj;
                Job job2 = giftCardDetailViewModel.messageJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                ViewModelCoroutineScope viewModelScope = LifecycleScopes.getViewModelScope(giftCardDetailViewModel);
                SharedDispatcher sharedDispatcher = DispatcherDefaults.defaultDispatcher;
                giftCardDetailViewModel.messageJob = Coroutines.launch(viewModelScope, BackgroundDispatcher.INSTANCE, null, new SuspendTask(messageBoxParameter, giftCardDetailViewModel, null, 8), 2);
                return unit;
            }
        }
    }
}
