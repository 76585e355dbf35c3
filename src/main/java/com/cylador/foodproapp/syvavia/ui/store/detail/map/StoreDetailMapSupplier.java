/*
 * Zero-argument lambda that, by selector, returns the activity's default ViewModel factory (0),
 * its ViewModelStore (1) or its default creation extras (any other value), the three inputs a
 * ViewModelProvider is built from.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail.map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreDetailMapSupplier extends Lambda implements Function0 {
    public final int selector;
    public final StoreDetailMapActivity activity;

    public StoreDetailMapSupplier(StoreDetailMapActivity storeDetailMapActivity, int i) {
        super(0);
        this.selector = i;
        this.activity = storeDetailMapActivity;
    }

    @Override
    public final Object invoke() {
        StoreDetailMapActivity storeDetailMapActivity = this.activity;
        // Read on every call, not cached, so each result reflects the activity at that moment.
        switch (this.selector) {
            case 0:
                return storeDetailMapActivity.getDefaultViewModelProviderFactory();
            case 1:
                return storeDetailMapActivity.getViewModelStore();
            default:
                return storeDetailMapActivity.getDefaultViewModelCreationExtras();
        }
    }
}
