/*
 * Saves redeemCoupons' local variables between suspension points in the fields below.
 * invokeSuspend stores the resumed value and calls redeemCoupons again with this object, so that
 * call continues from the state recorded in labelState.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift;

import app.membership.CouponDisplay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Iterator;

public final class GiftCouponContinuation extends ContinuationImpl {
    public Object result;
    public final GiftCouponViewModel owner;

    public String pendingCode;

    public String currentId;

    public ArrayList collected;

    public Iterator iterator;

    public String pendingName;

    public String pendingId;

    public CouponDisplay item;

    public int labelState;

    public GiftCouponContinuation(GiftCouponViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelState, which Kotlin's generated state machines check to tell a
        // resumption apart from a fresh call.
        this.labelState |= Integer.MIN_VALUE;
        // The null arguments are not read on resumption, because the saved fields carry the state.
        return this.owner.redeemCoupons(null, null, null, null, this);
    }
}
