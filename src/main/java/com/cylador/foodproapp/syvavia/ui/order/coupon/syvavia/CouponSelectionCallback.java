package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;

import java.util.List;

/**
 * Observer that routes a value into the coupon fragment's state or adapter, depending on kind.
 */
public final class CouponSelectionCallback implements nj.b_2 {
    public final int kind;
    public final SyvaviaCouponFragment owner;

    public CouponSelectionCallback(SyvaviaCouponFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object f(Object args) {
        List list;
        switch (kind) {
            case 0:
                list = (List)args;
                CouponStateHolder couponViewModel = owner.getCouponViewModel();
                oj.k_2.c(list);
                Object mutableState;
                // Retry until the state accepts the new list
                do {
                    mutableState = couponViewModel.couponList.getValue();
                    List couponList = (List)mutableState;
                } while (!couponViewModel.couponList.h(mutableState, list));
                return zi.y_2.a;

            case 1:
                Coupon newCoupon = (Coupon)args;
                oj.k_2.c(newCoupon);
                // Mask 29 keeps everything but the coupon.
                CouponMenuAdapter.update(owner.adapter, null, newCoupon, null, null, 0L, 29);
                break;

            case 2:
                List newCouponList = (List)args;
                oj.k_2.c(newCouponList);
                // Mask 27 keeps everything but the item list.
                CouponMenuAdapter.update(owner.adapter, null, null, newCouponList, null, 0L, 27);
                break;

            default:
                Long newSelectedId = (Long)args;
                oj.k_2.c(newSelectedId);
                // Mask 15 keeps everything but the selected menu id.
                CouponMenuAdapter.update(owner.adapter, null, null, null, null, newSelectedId.longValue(), 15);
                break;
        }
        return zi.y_2.a;
    }
}
