/*
 * Supplies one ViewModel lookup piece from PointRegisterActivity, as a no-argument function, each
 * time it is called. kind 0 returns the default factory, 1 returns the ViewModelStore, and any
 * other value returns the default creation extras.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.register;

import kotlin.jvm.internal.Lambda;

public final class PointRegisterProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PointRegisterActivity activity;

    public PointRegisterProvider(PointRegisterActivity pointRegisterActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = pointRegisterActivity;
    }

    @Override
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
