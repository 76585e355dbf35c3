/*
 * No-argument supplier that returns one of three view-model lookups from OrderSettingActivity,
 * chosen by kind: 0 gives the default factory, 1 gives the ViewModelStore, and any other value
 * gives the default creation extras.
 */
package com.cylador.foodproapp.syvavia.ui.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingSupplier extends Lambda implements Function0 {
    public final int kind;
    public final OrderSettingActivity activity;

    public SettingSupplier(OrderSettingActivity activity, int kind) {
        // The arity passed to Lambda is 0, matching Function0's no-argument invoke.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();

            case 1:
                return this.activity.getViewModelStore();

            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
