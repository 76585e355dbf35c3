/*
 * Supplies, by index, one of the three objects needed to obtain a view model scoped to the order
 * activity: index 0 gives the default factory, 1 the ViewModelStore, and any other index the
 * default creation extras. It keeps no state beyond that choice, so each call reads the activity
 * afresh.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import kotlin.jvm.internal.Lambda;

public final class OrderSourceSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;

    public final OrderActivity activity;

    public OrderSourceSupplier(OrderActivity activity, int i) {
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        OrderActivity orderActivity = this.activity;
        switch (i) {
            case 0:
                return orderActivity.getDefaultViewModelProviderFactory();
            case 1:
                return orderActivity.getViewModelStore();
            default:
                return orderActivity.getDefaultViewModelCreationExtras();
        }
    }
}
