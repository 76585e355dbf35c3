/*
 * Supplies activity-scoped view model pieces to StoreFragment on demand. Type 0 gives the host
 * activity's ViewModelStore, type 1 its default creation extras and type 2 its default factory;
 * any other type returns the fragment itself.
 */
package com.cylador.foodproapp.syvavia.ui.store;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreProviderFunction extends Lambda implements Function0 {

    public final int providerType;

    public final StoreFragment fragment;

    public StoreProviderFunction(StoreFragment fragment, int i) {
        super(0);
        this.providerType = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        int i = providerType;
        // requireActivity throws when the fragment is not attached, so these suppliers must run
        // only while it is attached.
        switch (i) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

        return fragment;
    }
}
