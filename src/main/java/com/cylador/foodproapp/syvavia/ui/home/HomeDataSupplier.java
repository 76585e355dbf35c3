/*
 * Supplies, on demand, the host activity's ViewModelStore (kind 0), its default creation extras
 * (kind 1) or its default factory (kind 2), so that view models can be scoped to the activity; any
 * other kind returns the fragment itself.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeDataSupplier extends Lambda implements Function0 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeDataSupplier(HomeFragment homeFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws when the fragment is not attached, so these suppliers may
                // only run after attachment.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
