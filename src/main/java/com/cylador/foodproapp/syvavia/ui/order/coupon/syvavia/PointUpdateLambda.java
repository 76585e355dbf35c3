/*
 * A suspend lambda that receives a points value and pushes it into a view model. Kind 0 forwards
 * it to CouponViewModel.refreshCoupons, and any other kind to PointViewModel.updateParams. create
 * copies the target and the points into a fresh instance, and invoke runs that instance's body at
 * once; the body never suspends. The body throws if the resume value carries a failure, before it
 * touches the view model.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.ui.order.point.PointViewModel;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.lifecycle.ViewModel;

public final class PointUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create from the incoming number and read only in invokeSuspend.
     */
    public long points;
    public final int kind;
    public final ViewModel target;

    public PointUpdateLambda(ViewModel target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Any non-zero kind becomes 1 with a PointViewModel target, and kind 0 keeps a
        // CouponViewModel target. A target of the other class throws ClassCastException here.
        switch (this.kind) {
            default: {
                final PointUpdateLambda pointUpdateLambda = new PointUpdateLambda((PointViewModel) this.target, continuation, 1);
                // The value must be a Number. It is taken as a long, so a fractional value is
                // truncated; for example, 1500.7 becomes 1500.
                pointUpdateLambda.points = ((Number) value).longValue();
                return pointUpdateLambda;
            }
            case 0: {
                final PointUpdateLambda pointUpdateLambda2 = new PointUpdateLambda((CouponViewModel) this.target, continuation, 0);
                pointUpdateLambda2.points = ((Number) value).longValue();
                return pointUpdateLambda2;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Number number = (Number) o;
        switch (this.kind) {
            default: {
                final long longValue = number.longValue();
                final Continuation continuation = (Continuation) o2;
                // Builds a new instance instead of reusing this one, so repeated calls do not
                // share a points value.
                final PointUpdateLambda pointUpdateLambda = (PointUpdateLambda) this.create(Long.valueOf(longValue), continuation);
                final Unit unit = Unit.INSTANCE;
                // The body's return value is discarded and Unit is returned; this is consistent
                // because the body never suspends.
                pointUpdateLambda.invokeSuspend(unit);
                return unit;
            }
            case 0: {
                final long longValue = number.longValue();
                final Continuation continuation = (Continuation) o2;
                final PointUpdateLambda pointUpdateLambda = (PointUpdateLambda) this.create(Long.valueOf(longValue), continuation);
                final Unit unit = Unit.INSTANCE;
                pointUpdateLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.kind) {
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                // Five nulls come before points, and mask 31 has its five low bits set, one for
                // each null.
                PointViewModel.updateParams((PointViewModel) this.target, null, null, null, null, null, new Long(this.points), 31);
                return Unit.INSTANCE;
            }
            case 0: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                // Six nulls come before points, and mask 63 has its six low bits set, one for each
                // null.
                CouponViewModel.refreshCoupons((CouponViewModel) this.target, null, null, null, null, null, null, new Long(this.points), 63);
                return Unit.INSTANCE;
            }
        }
    }
}
