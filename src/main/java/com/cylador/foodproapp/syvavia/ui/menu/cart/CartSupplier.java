/*
 * Supplies one of CartActivity's view-model pieces on demand: kind 0 returns the default factory,
 * kind 1 the ViewModelStore, and any other kind the default creation extras, each read at call
 * time.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import kotlin.jvm.internal.Lambda;

public final class CartSupplier
extends Lambda
implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CartActivity activity;

    public CartSupplier(CartActivity cartActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = cartActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
