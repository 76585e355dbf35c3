package com.cylador.foodproapp.syvavia.ui.order.pickup;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Supplies the host activity's view model store, creation extras or factory, chosen by index.
public final class PickupProviderFunction extends Lambda implements Function0 {
    public final int index;
    public final PickupTimeFragment owner;

    public PickupProviderFunction(PickupTimeFragment pickupFragment, int selector) {
        // The super constructor receives an arity of zero, matching invoke(), which takes no
        // arguments.
        super(0);
        this.index = selector;
        this.owner = pickupFragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns the view model store, 1 the creation extras and 2 the factory, all from
        // the host activity. Any other index returns the fragment itself.
        switch (this.index) {
            case 0:
                // requireActivity throws if the fragment is not attached, so these must only be
                // called while it is attached.
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.owner;
        }
    }
}
