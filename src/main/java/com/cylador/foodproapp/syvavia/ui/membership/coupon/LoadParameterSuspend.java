/*
 * A three-argument suspend lambda that turns two numbers into a load parameter object. Its variant
 * picks the type: 0 builds this package's LoadParameter, 1 a gift coupon one, 2 a point one, and
 * any other value the stamp one. invoke copies the two longs into a fresh instance of the same
 * variant and runs invokeSuspend on it right away, which returns the built object without
 * suspending.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import kotlin.ResultKt;

import kotlin.Unit;

public final class LoadParameterSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public long forcedLoad;
    public long time;
    // selects which load parameter type is built
    public final int variant;

    /**
     * The arity goes to the base lambda; invoke always passes 3, matching the two values plus the
     * continuation.
     */
    public LoadParameterSuspend(int arity, kotlin.coroutines.Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                // Any Number is accepted and widened to long, so Integer 5 becomes 5L; a
                // non-Number argument throws ClassCastException.
                long forcedLoad = ((Number) obj).longValue();
                long time = ((Number) obj2).longValue();
                // A fresh instance per call keeps the captured longs of concurrent invocations
                // apart, while reusing the variant so the same type is built.
                LoadParameterSuspend loadParameterSuspend = new LoadParameterSuspend(3, (kotlin.coroutines.Continuation) obj3, 0);
                loadParameterSuspend.forcedLoad = forcedLoad;
                loadParameterSuspend.time = time;
                return loadParameterSuspend.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                long forcedLoad = ((Number) obj).longValue();
                long time = ((Number) obj2).longValue();
                LoadParameterSuspend loadParameterSuspend = new LoadParameterSuspend(3, (kotlin.coroutines.Continuation) obj3, 1);
                loadParameterSuspend.forcedLoad = forcedLoad;
                loadParameterSuspend.time = time;
                return loadParameterSuspend.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                long forcedLoad = ((Number) obj).longValue();
                long time = ((Number) obj2).longValue();
                LoadParameterSuspend loadParameterSuspend = new LoadParameterSuspend(3, (kotlin.coroutines.Continuation) obj3, 2);
                loadParameterSuspend.forcedLoad = forcedLoad;
                loadParameterSuspend.time = time;
                return loadParameterSuspend.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                long forcedLoad = ((Number) obj).longValue();
                long time = ((Number) obj2).longValue();
                // Any variant outside 0 to 2 is normalised to 3, which still lands in the default
                // branch of invokeSuspend.
                LoadParameterSuspend loadParameterSuspend = new LoadParameterSuspend(3, (kotlin.coroutines.Continuation) obj3, 3);
                loadParameterSuspend.forcedLoad = forcedLoad;
                loadParameterSuspend.time = time;
                return loadParameterSuspend.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                long forcedLoad = this.forcedLoad;
                long time = this.time;
                // Rethrows if obj holds a failed Result; invoke passes Unit, which is not a
                // failure, so that path returns normally.
                ResultKt.throwOnFailure(obj);
                return new LoadParameter(forcedLoad, time);
            }
            case 1: {
                long forcedLoad = this.forcedLoad;
                long time = this.time;
                ResultKt.throwOnFailure(obj);
                return new com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponLoadParameter(forcedLoad, time);
            }
            case 2: {
                long forcedLoad = this.forcedLoad;
                long time = this.time;
                ResultKt.throwOnFailure(obj);
                return new com.cylador.foodproapp.syvavia.ui.membership.point.PointLoadParameter(forcedLoad, time);
            }
            default: {
                long forcedLoad = this.forcedLoad;
                long time = this.time;
                ResultKt.throwOnFailure(obj);
                // Builds the stamp package's LoadParameter, a different class from the one in this
                // package despite the shared name.
                return new com.cylador.foodproapp.syvavia.ui.membership.stamp.LoadParameter(forcedLoad, time);
            }
        }
    }
}
