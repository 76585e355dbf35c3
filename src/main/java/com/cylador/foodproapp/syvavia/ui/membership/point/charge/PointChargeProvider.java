/*
 * Supplies one of three view model pieces from PointChargeActivity on demand, chosen by type. Type
 * 0 gives the default factory, type 1 the view model store, and any other value the default
 * creation extras. Each invoke reads the activity again rather than caching the result.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PointChargeProvider extends Lambda implements Function0 {
    public final int type;
    public final PointChargeActivity activity;

    public PointChargeProvider(PointChargeActivity pointChargeActivity, int type) {
        super(0);
        this.type = type;
        this.activity = pointChargeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
