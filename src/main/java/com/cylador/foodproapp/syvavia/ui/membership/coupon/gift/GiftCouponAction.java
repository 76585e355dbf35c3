/*
 * Kotlin one-argument function that routes an event to GiftCouponViewModel according to kind. Kind
 * 0 takes a GiftCouponLoadParameter, stops the view model's running load job and starts a new
 * CouponLoadLambda coroutine in the view model scope, storing it back in loadJob. Any other kind
 * casts the argument to a List and passes it to refreshCoupons.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class GiftCouponAction implements Function1 {
    public final int kind;
    public final GiftCouponViewModel viewModel;

    public GiftCouponAction(GiftCouponViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                GiftCouponLoadParameter parameter = (GiftCouponLoadParameter)obj;
                GiftCouponViewModel viewModel = this.viewModel;
                Job job = viewModel.loadJob;
                // Cancelling the previous job first means a new load replaces an older one, so two
                // loads never write results at the same time; a null loadJob means nothing is
                // running yet.
                if (job != null) {
                    job.cancel(null);
                }

                viewModel.loadJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CouponLoadLambda(viewModel, null, 1));
                break;
            default:
                List list = (List)obj;
                GiftCouponViewModel.refreshCoupons(this.viewModel, list, null, 2);
        }

        return unit;
    }
}
