/*
 * Zero-argument function that returns the activity's ViewModel factory, store or creation extras
 * according to variant.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PointHistoryProvider extends Lambda implements Function0 {
    public final int variant;
    public final PointHistoryActivity activity;

    public PointHistoryProvider(PointHistoryActivity pointHistoryActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = pointHistoryActivity;
    }

    @Override
    public final Object invoke() {
        // Variant 0 yields the factory, 1 the store, and every other value the creation extras.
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
