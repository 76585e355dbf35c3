package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import config.AppConfig;

import java.util.List;

/**
 * Coroutine that feeds either a new config (kind 0) or a new promotions list (any other kind) into
 * refreshCoupons.
 */
public final class SyvaviaLoadCoroutine extends fj.i implements nj.c_2 {

    public Object input;

    public final int kind;
    public final CouponViewModel owner;

    public SyvaviaLoadCoroutine(CouponViewModel couponViewModel, dj.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = couponViewModel;
    }

    @Override
    public final dj.d_2 create(Object obj, dj.d_2 continuation) {
        // Each new instance keeps the kind and carries the emitted value in input, since the two
        // kinds read input as different types.
        if (this.kind != 0) {
            SyvaviaLoadCoroutine coroutine = new SyvaviaLoadCoroutine(this.owner, continuation, 1);
            coroutine.input = obj;
            return coroutine;
        }
        SyvaviaLoadCoroutine coroutine2 = new SyvaviaLoadCoroutine(this.owner, continuation, 0);
        coroutine2.input = obj;
        return coroutine2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            // Runs to completion at once with no suspension point, so unit is always returned.
            SyvaviaLoadCoroutine coroutine = (SyvaviaLoadCoroutine) create((List) obj, (dj.d_2) obj2);
            zi.y_2 unit = zi.y_2.a;
            coroutine.invokeSuspend(unit);
            return unit;
        }
        SyvaviaLoadCoroutine coroutine2 = (SyvaviaLoadCoroutine) create((AppConfig) obj, (dj.d_2) obj2);
        zi.y_2 unit2 = zi.y_2.a;
        coroutine2.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ej.a_2 suspended = ej.a_2.COROUTINE_SUSPENDED;
        if (this.kind != 0) {
            List promotions = (List) this.input;
            // Rethrows if the resumed result is a failure, before any work is done.
            o1_2.e(obj);
            // 125 clears bit 1 (value 2), so only the promotions argument is used.
            CouponViewModel.refreshCoupons(this.owner, null, promotions, null, null, null, null, null, 125);
            return zi.y_2.a;
        }
        AppConfig config = (AppConfig) this.input;
        o1_2.e(obj);
        // 126 clears bit 0 (value 1), so only the config argument is used.
        CouponViewModel.refreshCoupons(this.owner, config, null, null, null, null, null, null, 126);
        return zi.y_2.a;
    }
}
