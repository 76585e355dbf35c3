/*
 * Supplies, on demand, one of the objects needed to obtain a view model for the delivery fragment,
 * and the integer kind fixed at construction picks which one.
 */
package com.cylador.foodproapp.syvavia.ui.settings.delivery;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DeliveryFragmentSupplier extends Lambda implements Function0 {
    public final int kind;
    public final OrderSettingDeliveryFragment fragment;

    // kind selects what is supplied: the activity's store, creation extras or factory, else the fragment
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }

    public DeliveryFragmentSupplier(OrderSettingDeliveryFragment deliveryFragment, int i) {
        // Zero is the arity passed to the Lambda base, matching Function0. Because invoke calls
        // requireActivity, it throws IllegalStateException if the fragment is not attached when it
        // runs.
        super(0);
        this.kind = i;
        this.fragment = deliveryFragment;
    }
}
