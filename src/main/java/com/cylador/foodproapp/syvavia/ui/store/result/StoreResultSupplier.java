/*
 * Returns one of the activity's ViewModel support objects, chosen by kind, in a different order
 * from the map screen's supplier: 0 gives the default provider factory, 1 the ViewModelStore, and
 * any other value the default creation extras.
 */
package com.cylador.foodproapp.syvavia.ui.store.result;

public final class StoreResultSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StoreResultActivity activity;

    public StoreResultSupplier(StoreResultActivity activity, int kind) {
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
