package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.google.crypto.tink.shaded.protobuf.o1_2;

import dj.d_2;

import app.model.Config2;

/**
 * Coroutine body that pushes a loaded value into the coupon adapter; kind 0 takes a Config2, other
 * kinds an RcpBenefit.
 */
public final class CouponLoadCoroutine extends fj.i implements nj.c_2 {
    public Object argument;
    public final int kind;
    public final SyvaviaCouponFragment owner;

    public CouponLoadCoroutine(SyvaviaCouponFragment fragment, d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // A fresh instance with the same kind is made per call so argument is not shared between
        // runs.
        switch (kind) {
            case 0:
                CouponLoadCoroutine couponLoadCoroutine = new CouponLoadCoroutine(owner, continuation, 0);
                couponLoadCoroutine.argument = obj;
                return couponLoadCoroutine;
            default:
                CouponLoadCoroutine couponLoadCoroutine2 = new CouponLoadCoroutine(owner, continuation, 1);
                couponLoadCoroutine2.argument = obj;
                return couponLoadCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                CouponLoadCoroutine couponLoadCoroutine = (CouponLoadCoroutine)create((Config2)obj, (d_2)obj2);
                zi.y_2 unit = zi.y_2.a;
                // The body never suspends, so the unit result is returned straight away.
                couponLoadCoroutine.invokeSuspend(unit);
                return unit;

            default:
                CouponLoadCoroutine couponLoadCoroutine2 = (CouponLoadCoroutine)create((RcpBenefit) obj, (d_2)obj2);
                zi.y_2 couponUnit = zi.y_2.a;
                couponLoadCoroutine2.invokeSuspend(couponUnit);
                return couponUnit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                Config2 config = (Config2)argument;
                ej.a_2 coroutineSingletons = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                // Mask 30 keeps everything but the config.
                CouponMenuAdapter.update(owner.adapter, config, null, null, null, 0L, 30);
                return zi.y_2.a;

            default:
                RcpBenefit benefit = (RcpBenefit)argument;
                ej.a_2 coroutineSingletons2 = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                // Mask 23 keeps everything but the item coupon ids.
                CouponMenuAdapter.update(owner.adapter, null, null, null, benefit.getItemCouponIds(), 0L, 23);
                return zi.y_2.a;
        }
    }
}
