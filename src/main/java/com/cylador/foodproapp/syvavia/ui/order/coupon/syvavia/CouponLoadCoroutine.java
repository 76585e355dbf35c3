/*
 * Runs one of two single-step coroutine bodies, chosen by kind, that push a newly emitted value
 * into the fragment's CouponMenuAdapter. Kind 0 takes a Config2 and replaces only the adapter's
 * config. Any other kind takes an RcpBenefit and replaces only the adapter's item-to-coupon map.
 * invoke builds a fresh instance through create, which stores the value in argument, and then runs
 * invokeSuspend at once. Neither body suspends, so each call finishes before it returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import app.model.Config2;

public final class CouponLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object argument;
    public final int kind;
    public final SyvaviaCouponFragment owner;

    public CouponLoadCoroutine(SyvaviaCouponFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 yields a copy of kind 1, so a copy always runs one of the two
        // bodies in invokeSuspend.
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
                // Each emitted value gets its own instance, so the argument that create sets
                // belongs to this one call; a value that is not a Config2 fails the cast.
                CouponLoadCoroutine couponLoadCoroutine = (CouponLoadCoroutine)create((Config2)obj, (Continuation)obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                couponLoadCoroutine.invokeSuspend(unit);
                return unit;

            default:
                CouponLoadCoroutine couponLoadCoroutine2 = (CouponLoadCoroutine)create((RcpBenefit) obj, (Continuation)obj2);
                kotlin.Unit couponUnit = kotlin.Unit.INSTANCE;
                couponLoadCoroutine2.invokeSuspend(couponUnit);
                return couponUnit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                Config2 config = (Config2)argument;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failed Result; invoke passes Unit, so this
                // only acts when the body is resumed with a failure.
                ResultKt.throwOnFailure(obj);
                // Mask 30 (2+4+8+16) keeps the coupon, items, coupon map and selected id, so only
                // the config changes; a Config2 equal to the current one leaves the adapter
                // untouched.
                CouponMenuAdapter.update(owner.adapter, config, null, null, null, 0L, 30);
                return kotlin.Unit.INSTANCE;

            default:
                RcpBenefit benefit = (RcpBenefit)argument;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Mask 23 (1+2+4+16) keeps everything but the coupon map; a null from
                // getItemCouponIds() makes update's null check throw.
                CouponMenuAdapter.update(owner.adapter, null, null, null, benefit.getItemCouponIds(), 0L, 23);
                return kotlin.Unit.INSTANCE;
        }
    }
}
