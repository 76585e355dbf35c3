/*
 * A continuation that carries loadCoupons' locals across suspension. When resumed, it stores the
 * result, sets the sign bit of label and calls loadCoupons again with itself. This follows the
 * usual Kotlin convention that lets the call see it is resuming, not starting fresh, and continue
 * from the step that label records.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import app.order.CartState;
import app.model.Config2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import delivery.DeliveryInfo;

import java.util.List;

public final class LoadParameterContinuation extends ContinuationImpl {
    public Config2 config;
    public List coupons;
    public CartState membership;
    public DeliveryInfo deliveryCharge;
    public Object result;
    public int label;
    public final CouponViewModel viewModel;

    public LoadParameterContinuation(CouponViewModel couponViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = couponViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadCoupons(this);
    }
}
