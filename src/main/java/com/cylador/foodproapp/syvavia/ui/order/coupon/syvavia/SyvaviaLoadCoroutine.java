/*
 * Suspend lambda with two variants chosen by kind. Kind 0 takes a Config2 and kind 1 a List of
 * promotions; each stores its argument in input, runs at once and calls
 * CouponViewModel.refreshCoupons with that value in its own argument slot. The body has no
 * suspension point, so invoke returns Unit straight away.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import kotlin.ResultKt;

import app.model.Config2;

import java.util.List;

public final class SyvaviaLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by create on the new copy, never by the constructor.
     */
    public Object input;

    public final int kind;
    public final CouponViewModel owner;

    public SyvaviaLoadCoroutine(CouponViewModel couponViewModel, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = couponViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each copy keeps the kind of the instance it was created from.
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
            // The argument is cast by kind, so a value of the wrong type throws
            // ClassCastException.
            SyvaviaLoadCoroutine coroutine = (SyvaviaLoadCoroutine) create((List) obj, (kotlin.coroutines.Continuation) obj2);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }
        SyvaviaLoadCoroutine coroutine2 = (SyvaviaLoadCoroutine) create((Config2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        coroutine2.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.kind != 0) {
            List promotions = (List) this.input;
            // throwOnFailure rethrows if the resumed value is a failed Result.
            ResultKt.throwOnFailure(obj);
            // Kind 1 passes only promotions, with constant 125; kind 0 below passes only config,
            // with 126.
            CouponViewModel.refreshCoupons(this.owner, null, promotions, null, null, null, null, null, 125);
            return kotlin.Unit.INSTANCE;
        }
        Config2 config = (Config2) this.input;
        ResultKt.throwOnFailure(obj);
        CouponViewModel.refreshCoupons(this.owner, config, null, null, null, null, null, null, 126);
        return kotlin.Unit.INSTANCE;
    }
}
