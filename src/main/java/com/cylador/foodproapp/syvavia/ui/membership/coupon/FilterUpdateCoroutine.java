/*
 * Applies a newly emitted filter value to the coupon adapter as a coroutine block. Kind 0 takes a
 * MembershipFranchise and changes the adapter's selection; any other kind takes a CouponSort and
 * changes its sort. invoke builds a fresh instance through create, which stores the emitted value,
 * and runs that instance's invokeSuspend at once. The body has no suspension point, so each
 * emission finishes within that single call, and update's mask keeps every other adapter field.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import kotlin.ResultKt;

import app.membership2.MembershipFranchise;
import app.membership.CouponSort;

public final class FilterUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The emitted value, set by create and read once in invokeSuspend, where it is cast according
     * to kind.
     */
    public Object value;
    public final int kind;
    public final CouponFragment fragment;

    public FilterUpdateCoroutine(CouponFragment couponFragment, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = couponFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        int caseKind = this.kind;
        CouponFragment couponFragment = this.fragment;
        switch (caseKind) {
            case 0:
                FilterUpdateCoroutine franchiseUpdate = new FilterUpdateCoroutine(couponFragment, continuation, 0);
                franchiseUpdate.value = obj;
                return franchiseUpdate;
            default:
                FilterUpdateCoroutine sortUpdate = new FilterUpdateCoroutine(couponFragment, continuation, 1);
                sortUpdate.value = obj;
                return sortUpdate;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseKind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (caseKind) {
            case 0:
                FilterUpdateCoroutine franchiseUpdate = (FilterUpdateCoroutine) create((MembershipFranchise) obj, (kotlin.coroutines.Continuation) obj2);
                // Unit is passed as a successful result, so throwOnFailure in the body does not
                // throw.
                franchiseUpdate.invokeSuspend(unit);
                return unit;
            default:
                FilterUpdateCoroutine sortUpdate = (FilterUpdateCoroutine) create((CouponSort) obj, (kotlin.coroutines.Continuation) obj2);
                sortUpdate.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseKind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CouponFragment couponFragment = this.fragment;
        switch (caseKind) {
            case 0: {
                MembershipFranchise membershipFranchise = (MembershipFranchise) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                // Mask 13 is 1+4+8: franchise entries, sort and items are kept and only the
                // selection changes; an equal franchise causes no refresh.
                CouponAdapter.update(couponFragment.adapter, null, membershipFranchise, null, null, 13);
                return unit;
            }
            default: {
                CouponSort couponSort = (CouponSort) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Mask 11 is 1+2+8: entries, selection and items are kept and only the sort is
                // replaced; update compares sorts by identity.
                CouponAdapter.update(couponFragment.adapter, null, null, couponSort, null, 11);
                return unit;
            }
        }
    }
}
