/*
 * Zero-argument lambda whose type picks what it supplies. For 0, 1 and 2 it returns the host
 * activity's view model store, default creation extras or default factory. Any other value returns
 * the fragment itself. requireActivity throws IllegalStateException when the fragment is not
 * attached to an activity.
 */
package com.cylador.foodproapp.syvavia.ui.menu.total;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MenuTotalLazyProvider extends Lambda implements Function0 {
        public final MenuTotalFragment fragment;
        public final int type;

    public MenuTotalLazyProvider(MenuTotalFragment fragment, int type) {
        super(0);
        this.fragment = fragment;
        this.type = type;
    }

        // activity-scoped view model store, creation extras and factory
        @Override
        public final Object invoke() {
            switch (type) {
                case 0:
                    return fragment.requireActivity().getViewModelStore();
                case 1:
                    return fragment.requireActivity().getDefaultViewModelCreationExtras();
                case 2:
                    return fragment.requireActivity().getDefaultViewModelProviderFactory();
                default:
                    return fragment;
            }
        }

}
