/*
 * Supplies one of three view-model values from AddressSearchActivity, chosen by kind. Kind 0 gives
 * the default factory, 1 the view-model store, and any other value the default creation extras;
 * each call reads the activity afresh.
 */
package com.cylador.foodproapp.syvavia.ui.address;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressSearchSupplier extends Lambda implements Function0 {
    // Selects which activity value is supplied.
    public final int kind;

    public final AddressSearchActivity activity;

    public AddressSearchSupplier(AddressSearchActivity addressSearchActivity, int i10) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = i10;
        this.activity = addressSearchActivity;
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
