/*
 * Supplies ConfigActivity's default ViewModel factory for kind 0, its ViewModelStore for kind 1
 * and its default CreationExtras for any other kind. These are the three inputs a
 * ViewModelProvider needs, and each call reads the activity again.
 */
package com.cylador.foodproapp.syvavia.ui.more.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigSupplier extends Lambda implements Function0 {
    public final int kind;
    public final ConfigActivity activity;

    public ConfigSupplier(ConfigActivity configActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = configActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
