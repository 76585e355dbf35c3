/*
 * Turns account and coupon updates into badge text for the membership view model. Each instance is
 * a two-argument suspend lambda whose kind picks the branch: kind 0 takes an AccountRecord and
 * counts its stamp promotions that are usable or claimable, and any other kind takes a list and
 * uses its size. invoke builds a fresh instance through create that holds the incoming value, then
 * runs invokeSuspend on it. invokeSuspend writes the count as a string, or an empty string for
 * zero, into the view model's mutableStamps or mutableCoupons LiveData.
 */
package com.cylador.foodproapp.syvavia.ui.membership;

import collections.ArrayUtils;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;

import model.AccountRecord;
import app.membership2.Coupon2;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MembershipBadgeCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Item handed in through create: an AccountRecord for kind 0, a List for any other kind;
     * invokeSuspend reads it once.
     */
    public Object value;
    /**
     * Selects the branch in create, invoke and invokeSuspend; 0 means stamps, and any other value
     * means coupons.
     */
    public final int kind;
    public final MembershipViewModel viewModel;

    public MembershipBadgeCounter(MembershipViewModel membershipViewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = membershipViewModel;
    }

    /**
     * Copies the view model and kind into a new instance and stores the emitted item there, so
     * each emission runs on its own object rather than on this one.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                MembershipBadgeCounter membershipBadgeCounter = new MembershipBadgeCounter(this.viewModel, continuation, 0);
                membershipBadgeCounter.value = obj;
                return membershipBadgeCounter;
            default:
                MembershipBadgeCounter membershipBadgeCounter2 = new MembershipBadgeCounter(this.viewModel, continuation, 1);
                membershipBadgeCounter2.value = obj;
                return membershipBadgeCounter2;
        }
    }

    /**
     * Runs one emission synchronously; the cast throws ClassCastException if a kind 0 lambda
     * receives anything but an AccountRecord, or another kind anything but a List.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((MembershipBadgeCounter) create((AccountRecord) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MembershipBadgeCounter) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Never suspends: each branch returns Unit after at most one LiveData write.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = 0;
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        String getUsableStampStatusDescription = "";
        MembershipViewModel membershipViewModel = this.viewModel;
        switch (i2) {
            case 0:
                AccountRecord accountRecord = (AccountRecord) this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, so the badge is not
                // updated in that case.
                ResultKt.throwOnFailure(obj);
                MutableLiveData stampBadge = membershipViewModel.mutableStamps;
                List<Coupon2> stampPromotions = accountRecord.stampPromotions;

                // Counts the promotions that carry either flag
                if (stampPromotions != null && !stampPromotions.isEmpty()) {
                    Iterator<Coupon2> stampPromotionsIter = stampPromotions.iterator();
                    while (stampPromotionsIter.hasNext()) {
                        Coupon2 stampPromotion = stampPromotionsIter.next();
                        if (stampPromotion.usable || stampPromotion.claimable) {
                            i++;
                            // The count only wraps negative after more than Integer.MAX_VALUE
                            // matches; that case is handed to ArrayUtils.throwCountOverflow.
                            if (i < 0) {
                                ArrayUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // Zero keeps the empty string rather than producing "0"; promotions flagged
                // usable, claimable and neither give a count of 2 and the text "2".
                if (i != 0) {
                    getUsableStampStatusDescription = String.valueOf(i);
                }
                // setValue notifies observers even for an equal value, so this comparison skips
                // redundant updates; setValue is a main-thread-only LiveData call.
                if (!Intrinsics.areEqual(stampBadge.getValue(), getUsableStampStatusDescription)) {
                    stampBadge.setValue(getUsableStampStatusDescription);
                }
                return unit;
            default:
                List list = (List) this.value;

                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                MutableLiveData couponBadge = membershipViewModel.mutableCoupons;

                // A null list throws here; four coupons give "4", and an empty list leaves "".
                int size = list.size();
                if (size != 0) {
                    getUsableStampStatusDescription = String.valueOf(size);
                }
                if (!Intrinsics.areEqual(couponBadge.getValue(), getUsableStampStatusDescription)) {
                    couponBadge.setValue(getUsableStampStatusDescription);
                }
                return unit;
        }
    }
}
