/*
 * Supplies one of three view-model objects from an InputPhoneNumberActivity, chosen by the kind
 * fixed at construction. Each instance is a Kotlin zero-argument lambda, so a caller can invoke it
 * later to get the factory, the store or the creation extras.
 */
package com.cylador.foodproapp.syvavia.ui.intro.phone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhoneNumberSupplier extends Lambda implements Function0 {
    public final int kind;
    public final InputPhoneNumberActivity activity;

    public PhoneNumberSupplier(InputPhoneNumberActivity inputPhoneNumberActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = inputPhoneNumberActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any kind other than 0 or 1, for example 2, lands here.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
