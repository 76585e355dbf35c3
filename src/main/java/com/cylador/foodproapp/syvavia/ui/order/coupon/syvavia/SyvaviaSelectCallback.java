/*
 * Function1 that passes the received value to CouponViewModel.refreshCoupons in one argument slot
 * chosen by kind: 0 a List, 1 a CartState, 2 an RcpBenefit, 3 or any other kind a DeliveryInfo.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import delivery.DeliveryInfo;

import java.util.List;

import app.order.CartState;

public final class SyvaviaSelectCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final CouponViewModel owner;

    public SyvaviaSelectCallback(CouponViewModel couponViewModel, int kind) {
        this.kind = kind;
        this.owner = couponViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            // Each branch pairs its slot with its own constant (123, 119, 111, 95) and leaves
            // every other slot null; a value of the wrong type throws ClassCastException.
            CouponViewModel.refreshCoupons(this.owner, null, null, (List) obj, null, null, null, null, 123);
        } else if (i == 1) {
            CouponViewModel.refreshCoupons(this.owner, null, null, null, (CartState) obj, null, null, null, 119);
        } else if (i == 2) {
            CouponViewModel.refreshCoupons(this.owner, null, null, null, null, (RcpBenefit) obj, null, null, 111);
        } else {
            CouponViewModel.refreshCoupons(this.owner, null, null, null, null, null, (DeliveryInfo) obj, null, 95);
        }
        return kotlin.Unit.INSTANCE;
    }
}
