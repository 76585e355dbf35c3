/*
 * Zero-argument function that returns one part of the activity's view model machinery: kind 0
 * gives the default factory, 1 the ViewModelStore, and any other value the default creation
 * extras.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class GiftCouponSupplier extends Lambda implements Function0 {
    public final int kind;
    public final GiftCouponActivity activity;

    public GiftCouponSupplier(GiftCouponActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // kind picks which of the activity's providers is returned
        switch(this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Every kind other than 0 or 1 ends up here.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
