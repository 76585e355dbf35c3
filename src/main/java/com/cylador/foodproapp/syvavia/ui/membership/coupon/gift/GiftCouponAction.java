package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift;

import hm.h1_2;
import hm.x_2;

import java.util.List;

import o3.t0_2;

import zi.y_2;

import nj.b_2;

/**
 * One class serves two callbacks chosen by kind: 0 reloads coupons for a load parameter, anything
 * else refreshes from a list.
 */
public final class GiftCouponAction implements b_2 {
    public final int kind;
    public final GiftCouponViewModel viewModel;

    public GiftCouponAction(GiftCouponViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object obj) {
        y_2 unit = y_2.a;
        switch(this.kind) {
            case 0:
                GiftCouponLoadParameter parameter = (GiftCouponLoadParameter)obj;
                GiftCouponViewModel viewModel = this.viewModel;
                // Cancel the previous load before starting a new one, so an older request cannot
                // finish after a newer one and overwrite its result.
                h1_2 job = viewModel.loadJob;
                if (job != null) {
                    job.d(null);
                }

                viewModel.loadJob = x_2.u(t0_2.h(viewModel), null, null, new CouponLoadLambda(viewModel, null, 1), 3);
                break;
            default:
                List list = (List)obj;
                GiftCouponViewModel.refreshCoupons(this.viewModel, list, null, 2);
        }

        // Both branches return the unit value, so callers get no result from either path.
        return unit;
    }
}
