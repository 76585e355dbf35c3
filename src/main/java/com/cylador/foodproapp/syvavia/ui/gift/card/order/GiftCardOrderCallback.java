package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import hm.h1_2;
import hm.x_2;

import java.util.List;

import membership2.MembershipFilter;

import o3.t0_2;

import zi.y_2;

/**
 * A single callback type dispatching on kind to one view model action. Each branch returns the
 * same unit value.
 */
public final class GiftCardOrderCallback implements nj.b_2 {
    public final int kind;
    public final GiftOrderPaymentViewModel viewModel;

    public GiftCardOrderCallback(GiftOrderPaymentViewModel giftOrderPaymentViewModel, int i) {
        this.kind = i;
        this.viewModel = giftOrderPaymentViewModel;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                Long l = (Long) obj;
                GiftOrderPaymentViewModel giftOrderPaymentViewModel = this.viewModel;
                // The previous job is cancelled before a new one starts, so only the latest
                // payment request or check request runs, and a stale result cannot overwrite a
                // newer one.
                h1_2 job = giftOrderPaymentViewModel.paymentJob;
                if (job != null) {
                    job.d(null);
                }
                a4.b_2 launchBlock = new a4.b_2(3, null, giftOrderPaymentViewModel);
                giftOrderPaymentViewModel.paymentJob = x_2.u(t0_2.h(giftOrderPaymentViewModel), null, null, launchBlock, 3);
                break;
            case 1:
                FilterParameter filterParameter = (FilterParameter) obj;
                oj.k_2.c(filterParameter);
                GiftOrderPaymentViewModel giftOrderPaymentViewModel2 = this.viewModel;
                h1_2 job2 = giftOrderPaymentViewModel2.checkJob;
                if (job2 != null) {
                    job2.d(null);
                }
                giftOrderPaymentViewModel2.checkJob = x_2.u(t0_2.h(giftOrderPaymentViewModel2), null, null, new a3.k_2(filterParameter, giftOrderPaymentViewModel2, null, 15), 3);
                break;
            case 2:
                MembershipFilter membershipFilter = (MembershipFilter) obj;
                // The final argument is a mask of arguments left at their defaults: 2 keeps the
                // filter and defaults the list, 1 keeps the list and defaults the filter, and 3
                // defaults both.
                GiftOrderPaymentViewModel.launchRefresh$default(this.viewModel, membershipFilter, null, 2);
                break;
            case 3:
                GiftOrderPaymentViewModel.launchRefresh$default(this.viewModel, null, (List) obj, 1);
                break;
            default:
                // The Long value is not used; the event only triggers a full refresh with
                // defaults.
                Long l2 = (Long) obj;
                GiftOrderPaymentViewModel.launchRefresh$default(this.viewModel, null, null, 3);
                break;
        }
        return y_2.a;
    }
}
