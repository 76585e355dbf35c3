/*
 * Runs one of seven small transforms over a coupon list and an id string as a three-argument
 * suspend lambda, and caseId picks the transform. invoke builds a fresh instance with the same
 * caseId, copies the first two arguments into coupons and couponId, takes the third as the
 * continuation, and calls invokeSuspend at once. No branch of invokeSuspend returns
 * COROUTINE_SUSPENDED, so the result comes back directly. Cases 0, 1, 2, 5 and 6 wrap the pair in
 * a parameter object, case 3 tests both for emptiness, and case 4 looks a coupon up by id.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import kotlin.ResultKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CouponLookupSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Public and mutable: invoke sets both fields on the new instance before invokeSuspend reads
     * them, and on a bare instance they stay null.
     */
    public List coupons;
    public String couponId;
    /**
     * Picks the branch in both methods, and any value other than 0 to 5 behaves as case 6, because
     * the default of invoke builds caseId 6 and the default of invokeSuspend handles it.
     */
    public final int caseId;

    /**
     * The first int is the arity passed to SuspendLambda, and invoke always passes 3.
     */
    public CouponLookupSuspend(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.caseId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Argument order differs by case: cases 0 to 2 take (list, string) and every later case
        // takes (string, list), so swapping non-null arguments fails with a ClassCastException at
        // the cast.
        switch (this.caseId) {
            case 0:
                CouponLookupSuspend couponlookupsuspend = new CouponLookupSuspend(3, (Continuation) obj3, 0);
                couponlookupsuspend.coupons = (List) obj;
                couponlookupsuspend.couponId = (String) obj2;
                return couponlookupsuspend.invokeSuspend(Unit.INSTANCE);
            case 1:
                CouponLookupSuspend couponlookupsuspend2 = new CouponLookupSuspend(3, (Continuation) obj3, 1);
                couponlookupsuspend2.coupons = (List) obj;
                couponlookupsuspend2.couponId = (String) obj2;
                return couponlookupsuspend2.invokeSuspend(Unit.INSTANCE);
            case 2:
                CouponLookupSuspend couponlookupsuspend3 = new CouponLookupSuspend(3, (Continuation) obj3, 2);
                couponlookupsuspend3.coupons = (List) obj;
                couponlookupsuspend3.couponId = (String) obj2;
                return couponlookupsuspend3.invokeSuspend(Unit.INSTANCE);
            case 3:
                CouponLookupSuspend couponlookupsuspend4 = new CouponLookupSuspend(3, (Continuation) obj3, 3);
                couponlookupsuspend4.couponId = (String) obj;
                couponlookupsuspend4.coupons = (List) obj2;
                return couponlookupsuspend4.invokeSuspend(Unit.INSTANCE);
            case 4:
                CouponLookupSuspend couponlookupsuspend5 = new CouponLookupSuspend(3, (Continuation) obj3, 4);
                couponlookupsuspend5.couponId = (String) obj;
                couponlookupsuspend5.coupons = (List) obj2;
                return couponlookupsuspend5.invokeSuspend(Unit.INSTANCE);
            case 5:
                CouponLookupSuspend couponlookupsuspend6 = new CouponLookupSuspend(3, (Continuation) obj3, 5);
                couponlookupsuspend6.couponId = (String) obj;
                couponlookupsuspend6.coupons = (List) obj2;
                return couponlookupsuspend6.invokeSuspend(Unit.INSTANCE);
            default:
                CouponLookupSuspend couponlookupsuspend7 = new CouponLookupSuspend(3, (Continuation) obj3, 6);
                couponlookupsuspend7.couponId = (String) obj;
                couponlookupsuspend7.coupons = (List) obj2;
                return couponlookupsuspend7.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coupon;
        switch (this.caseId) {
            case 0:
                List list = this.coupons;
                String str = this.couponId;
                CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows only if obj is a failed Result, and invoke always passes Unit, so on
                // that path this returns normally.
                ResultKt.throwOnFailure(obj);
                // Only the list is null-checked, and a null list throws NullPointerException here
                // before any parameter object is built.
                Intrinsics.checkNotNull(list);
                return new FilterParameter(str, list);
            case 1:
                List list2 = this.coupons;
                String str2 = this.couponId;
                CoroutineSingletons coroutinesingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNull(list2);
                // Same shape as case 0 but builds the FilterParameter of the order package, with
                // the id string first and the list second.
                return new com.cylador.foodproapp.syvavia.ui.gift.card.order.FilterParameter(str2, list2);
            case 2:
                List list3 = this.coupons;
                String str3 = this.couponId;
                CoroutineSingletons coroutinesingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNull(list3);
                return new com.cylador.foodproapp.syvavia.ui.gift.card.received.ReceivedFilterParameter(str3, list3);
            case 3:
                String str4 = this.couponId;
                List list4 = this.coupons;
                CoroutineSingletons coroutinesingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True only when both are empty: "" with an empty list gives true, and "" with one
                // coupon gives false. Neither value is null-checked, so a null throws
                // NullPointerException on the dereference.
                return Boolean.valueOf(str4.length() == 0 && list4.isEmpty());
            case 4:
                String str5 = this.couponId;
                Iterable iterable = this.coupons;
                CoroutineSingletons coroutinesingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Linear scan in list order, so when ids repeat the first matching coupon wins.
                // areEqual treats two nulls as equal, so a null couponId matches a coupon whose
                // getId returns null.
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        coupon = null;
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((Coupon) next).getId(), str5)) {
                        coupon = next;
                        break;
                    }
                }
                Coupon coupon2 = (Coupon) coupon;
                // When no id matches, for example id "B" over coupons "A" and "C", a freshly
                // constructed Coupon is returned, so this case never yields null.
                if (coupon2 == null) {
                    return new Coupon();
                }
                return coupon2;
            case 5:
                String str6 = this.couponId;
                List list5 = this.coupons;
                CoroutineSingletons coroutinesingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNull(list5);
                // Cases 5 and 6 build two different SearchParameter classes, one from the store
                // package and one from store.result.delivery, each with the id string first.
                return new com.cylador.foodproapp.syvavia.ui.store.SearchParameter(str6, list5);
            default:
                String str7 = this.couponId;
                List list6 = this.coupons;
                CoroutineSingletons coroutinesingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNull(list6);
                return new com.cylador.foodproapp.syvavia.ui.store.result.delivery.SearchParameter(str7, list6);
        }
    }
}
