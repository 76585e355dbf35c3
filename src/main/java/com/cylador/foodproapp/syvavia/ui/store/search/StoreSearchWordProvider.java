/*
 * Supplies one of three view-model lookups from the search activity as a zero-argument function.
 * Kind 0 returns its ViewModelStore, kind 1 its default creation extras, and any other value its
 * default ViewModelProvider factory.
 */
package com.cylador.foodproapp.syvavia.ui.store.search;

import kotlin.jvm.internal.Lambda;

public final class StoreSearchWordProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StoreSearchWordActivity activity;

    public StoreSearchWordProvider(StoreSearchWordActivity storeSearchWordActivity, int i) {
        // Passing zero to Lambda declares the function's arity, matching the no-argument invoke.
        super(0);
        this.kind = i;
        this.activity = storeSearchWordActivity;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 falls to the factory branch, including negative values.
        switch (kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                return this.activity.getDefaultViewModelProviderFactory();
        }
    }
}
