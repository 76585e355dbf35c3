/*
 * Zero-argument function that returns one piece of the activity's view-model setup by mode: 0
 * gives the default provider factory, 1 the view-model store, and every other value the default
 * creation extras.
 */
package com.cylador.foodproapp.syvavia.ui.order.address.map;

import kotlin.jvm.internal.Lambda;

public final class DeliveryAddressProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final DeliveryAddressMapActivity activity;

    public DeliveryAddressProvider(final DeliveryAddressMapActivity activity, final int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();

            case 1:
                return this.activity.getViewModelStore();
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
