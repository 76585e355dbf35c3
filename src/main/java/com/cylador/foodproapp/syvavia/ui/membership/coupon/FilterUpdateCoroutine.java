package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import app.membership2.MembershipFranchise;
import app.membership.CouponSort;

/**
 * Collector coroutine: kind 0 applies a new franchise filter, and any other kind applies a new
 * sort.
 */
public final class FilterUpdateCoroutine extends fj.i implements nj.c_2 {
    public Object value;
    public final int kind;
    public final CouponFragment fragment;

    public FilterUpdateCoroutine(CouponFragment couponFragment, dj.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = couponFragment;
    }

    @Override
    public final dj.d_2 create(Object obj, dj.d_2 continuation) {
        int caseKind = this.kind;
        CouponFragment couponFragment = this.fragment;
        switch (caseKind) {
            case 0:
                FilterUpdateCoroutine franchiseUpdate = new FilterUpdateCoroutine(couponFragment, continuation, 0);
                // Each emission gets a fresh instance carrying the emitted value.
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
        zi.y_2 unit = zi.y_2.a;
        switch (caseKind) {
            case 0:
                FilterUpdateCoroutine franchiseUpdate = (FilterUpdateCoroutine) create((MembershipFranchise) obj, (dj.d_2) obj2);
                franchiseUpdate.invokeSuspend(unit);
                return unit;
            default:
                FilterUpdateCoroutine sortUpdate = (FilterUpdateCoroutine) create((CouponSort) obj, (dj.d_2) obj2);
                sortUpdate.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseKind = this.kind;
        zi.y_2 unit = zi.y_2.a;
        CouponFragment couponFragment = this.fragment;
        switch (caseKind) {
            case 0: {
                MembershipFranchise membershipFranchise = (MembershipFranchise) this.value;
                ej.a_2 coroutineSingletons = ej.a_2.COROUTINE_SUSPENDED;
                // Rethrows any failure passed in on resume before the state is touched.
                o1_2.e(obj);
                // Mask 13 keeps everything except selected.
                CouponAdapter.update(couponFragment.adapter, null, membershipFranchise, null, null, 13);
                return unit;
            }
            default: {
                CouponSort couponSort = (CouponSort) this.value;
                ej.a_2 coroutineSingletons = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                // Mask 11 keeps everything except sort.
                CouponAdapter.update(couponFragment.adapter, null, null, couponSort, null, 11);
                return unit;
            }
        }
    }
}
