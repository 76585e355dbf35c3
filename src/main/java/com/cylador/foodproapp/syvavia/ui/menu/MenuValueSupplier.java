/*
 * Zero-argument lambda returning the activity's default ViewModel factory, its ViewModelStore or
 * its default creation extras, picked by variant.
 */
package com.cylador.foodproapp.syvavia.ui.menu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MenuValueSupplier extends Lambda implements Function0 {
    public final int variant;
    public final MenuActivity activity;

    public MenuValueSupplier(MenuActivity menuActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = menuActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Variant 2 and any other value outside 0 and 1 return the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
