/*
 * Zero-argument function that hands the activity's ViewModel factory, store or creation extras to
 * its caller, chosen by variant.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.expired;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ExpiredPageProvider extends Lambda implements Function0 {
    public final int variant;
    public final PointExpiredActivity activity;

    public ExpiredPageProvider(PointExpiredActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Variant 0 gives the factory, 1 the store, and any other value the creation extras.
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
