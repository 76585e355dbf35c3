/*
 * Supplies, by kind, the activity's default view-model factory, its ViewModelStore, and for any
 * other kind its default creation extras. A view model built from these is scoped to this
 * activity.
 */
package com.cylador.foodproapp.syvavia.ui.order.disable;

public final class OrderDisableProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OrderDisableMenuActivity activity;

    public OrderDisableProvider(OrderDisableMenuActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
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
