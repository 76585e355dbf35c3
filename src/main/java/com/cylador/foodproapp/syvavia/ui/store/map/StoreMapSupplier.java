/*
 * Returns one of the activity's ViewModel support objects, chosen by kind: 0 gives the
 * ViewModelStore, 1 the default creation extras, and any other value the default provider factory.
 */
package com.cylador.foodproapp.syvavia.ui.store.map;

public final class StoreMapSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StoreMapActivity activity;

    public StoreMapSupplier(StoreMapActivity activity, int kind) {
        super(0);

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }
}
