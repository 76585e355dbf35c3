/*
 * Zero-argument function that returns one ViewModel input from IdentificationActivity, chosen by
 * the index fixed at construction. Index 0 gives the default provider factory and 1 gives the
 * ViewModelStore.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.identification;

public final class IdentificationValueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final IdentificationActivity activity;
    public final int index;

    public IdentificationValueProvider(IdentificationActivity identificationActivity, int i) {
        super(0);
        this.index = i;
        this.activity = identificationActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        IdentificationActivity identificationActivity = this.activity;
        // Any index other than 0 or 1, including a negative one, falls through to the default
        // creation extras.
        switch (i) {
            case 0:
                return identificationActivity.getDefaultViewModelProviderFactory();
            case 1:
                return identificationActivity.getViewModelStore();
            default:
                return identificationActivity.getDefaultViewModelCreationExtras();
        }
    }
}
