/*
 * Supplies, each time it is invoked, one view-model object taken from the activity, chosen by the
 * id given at construction. It is the shape a lazy view-model lookup expects: a no-argument
 * function returning a value.
 */
package com.cylador.foodproapp.syvavia.ui.home.setting;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeSettingSupplier extends Lambda implements Function0 {
    public final int id;
    public final HomeSettingActivity activity;

    public HomeSettingSupplier(HomeSettingActivity homeSettingActivity, int id) {
        super(0);
        this.id = id;
        this.activity = homeSettingActivity;
    }

    @Override // functions.LazyProvider
    public final Object invoke() {
        int id = this.id;
        HomeSettingActivity activity = this.activity;
        // Id 0 yields the default factory, 1 the store, and any other value, such as 2 or -1, the
        // creation extras; nothing is cached, so every call asks the activity again.
        switch (id) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
