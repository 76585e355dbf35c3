/*
 * A single Function1 whose kind picks the GiftOrderPaymentViewModel action to run for each value
 * it receives. Kinds 0 and 1 cancel the view model's previous paymentJob or checkJob, then launch
 * a replacement in the view model scope, so only the latest value's work can finish. Kind 2
 * refreshes with a GiftCardAmount, kind 3 with a list, and any other kind with neither, all
 * through launchRefresh$default. It always returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import java.util.List;

import charge.GiftCardAmount;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

public final class GiftCardOrderCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final GiftOrderPaymentViewModel viewModel;

    public GiftCardOrderCallback(GiftOrderPaymentViewModel giftOrderPaymentViewModel, int i) {
        this.kind = i;
        this.viewModel = giftOrderPaymentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Long value itself is not passed on; its arrival only restarts the payment
                // job.
                Long l = (Long) obj;
                GiftOrderPaymentViewModel giftOrderPaymentViewModel = this.viewModel;
                Job job = giftOrderPaymentViewModel.paymentJob;
                // Cancelling first means that two rapid values leave only the second job running.
                if (job != null) {
                    job.cancel(null);
                }
                a4.b_2 launchBlock = new a4.b_2(3, null, giftOrderPaymentViewModel);
                giftOrderPaymentViewModel.paymentJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(giftOrderPaymentViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, launchBlock);
                break;
            case 1:
                FilterParameter filterParameter = (FilterParameter) obj;
                // A null FilterParameter throws here, before the running check job is cancelled.
                kotlin.jvm.internal.Intrinsics.checkNotNull(filterParameter);
                GiftOrderPaymentViewModel giftOrderPaymentViewModel2 = this.viewModel;
                Job job2 = giftOrderPaymentViewModel2.checkJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                // The new block gets the parameter and the view model; the 15 selects which block
                // a3.k_2 runs.
                giftOrderPaymentViewModel2.checkJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(giftOrderPaymentViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new a3.k_2(filterParameter, giftOrderPaymentViewModel2, null, 15));
                break;
            case 2:
                GiftCardAmount membershipFilter = (GiftCardAmount) obj;
                GiftOrderPaymentViewModel.launchRefresh$default(this.viewModel, membershipFilter, null, 2);
                break;
            case 3:
                GiftOrderPaymentViewModel.launchRefresh$default(this.viewModel, null, (List) obj, 1);
                break;
            default:
                Long l2 = (Long) obj;
                // Any kind above 3 ignores its value and refreshes with neither an amount nor a
                // list.
                GiftOrderPaymentViewModel.launchRefresh$default(this.viewModel, null, null, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
