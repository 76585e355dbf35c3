/*
 * A suspend lambda that takes a coupon list and a CouponSort and returns the coupons sorted by
 * that choice, each wrapped in a CouponDisplay. invoke builds a fresh instance holding both
 * arguments and runs its body at once. The body never suspends, so the sorted list is returned
 * directly. The first sort choice orders by soonest expiration, the second by newest insert date,
 * and any other choice throws InvalidOrderTypeException.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import kotlin.ResultKt;

import kotlin.Unit;
import collections.CollectionUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.membership.CouponDisplay;
import app.membership.CouponSort;
import errors.InvalidOrderTypeException;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CouponFilterContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Either 0 or anything else; invoke turns any non-zero kind into 1 for the instance it runs.
     */
    public final int kind;
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads them.
     */
    public List coupons;
    public CouponSort filter;

    public CouponFilterContinuation(final int arity, final Continuation continuation, final int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final List list = (List) o;
        final CouponSort couponSort = (CouponSort) o2;
        // The third argument is the caller's continuation, handed to the new instance as its
        // completion.
        final Continuation continuation = (Continuation) o3;
        switch (this.kind) {
            default: {
                final CouponFilterContinuation couponFilterContinuation = new CouponFilterContinuation(3, continuation, 1);
                couponFilterContinuation.coupons = list;
                couponFilterContinuation.filter = couponSort;
                return couponFilterContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                final CouponFilterContinuation couponFilterContinuation2 = new CouponFilterContinuation(3, continuation, 0);
                couponFilterContinuation2.coupons = list;
                couponFilterContinuation2.filter = couponSort;
                return couponFilterContinuation2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.kind) {
            default: {
                final List coupons = this.coupons;
                final CouponSort filter = this.filter;
                final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in carries a failure, before any sorting happens.
                ResultKt.throwOnFailure(o);
                // A null filter throws here when its ordinal is read.
                final int ordinal = filter.ordinal();
                ArrayList list;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new InvalidOrderTypeException(0);
                    }
                    // Second choice for kind 1: comparator 2, newest insert date first.
                    final Iterable sorted = CollectionUtils.sortedWith(coupons, new CouponComparator(2));
                    list = new ArrayList();
                    final Iterator iterator = sorted.iterator();
                    while (iterator.hasNext()) {
                        list.add(new CouponDisplay((Coupon) iterator.next()));
                    }
                }
                else {
                    // First choice: comparator 1, soonest expiration first.
                    final Iterable sorted2 = CollectionUtils.sortedWith(coupons, new CouponComparator(1));
                    list = new ArrayList();
                    final Iterator iterator2 = sorted2.iterator();
                    while (iterator2.hasNext()) {
                        list.add(new CouponDisplay((Coupon) iterator2.next()));
                    }
                }
                // The result has one CouponDisplay per input coupon, so an empty input gives an
                // empty list.
                return list;
            }
            case 0: {
                final List coupons2 = this.coupons;
                final CouponSort filter2 = this.filter;
                final CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                final int ordinal2 = filter2.ordinal();
                ArrayList list2;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        throw new InvalidOrderTypeException(0);
                    }
                    // Second choice for kind 0: comparator 0, which, like comparator 2, puts the
                    // newest insert date first.
                    final Iterable sorted3 = CollectionUtils.sortedWith(coupons2, new CouponComparator(0));
                    list2 = new ArrayList();
                    final Iterator iterator3 = sorted3.iterator();
                    while (iterator3.hasNext()) {
                        list2.add(new CouponDisplay((Coupon) iterator3.next()));
                    }
                }
                else {
                    // Kind 0, first sort option: earliest expiration first, as kind 1's.
                    final Iterable sorted4 = CollectionUtils.sortedWith(coupons2, new CouponComparator(1));
                    list2 = new ArrayList();
                    final Iterator iterator4 = sorted4.iterator();
                    while (iterator4.hasNext()) {
                        list2.add(new CouponDisplay((Coupon) iterator4.next()));
                    }
                }
                return list2;
            }
        }
    }
}
