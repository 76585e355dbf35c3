/*
 * Zero-argument supplier for MenuPagerFragment whose kind chooses the result. Kinds 0, 1 and 2
 * return the hosting activity's ViewModelStore, default creation extras and default factory, which
 * scope a view model to the activity. Any other kind returns the fragment itself. The first three
 * call requireActivity, which throws if the fragment is not attached.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager;

import kotlin.jvm.internal.Lambda;

public final class MenuPagerSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final MenuPagerFragment fragment;
    public final int kind;

    public MenuPagerSupplier(MenuPagerFragment menuPagerFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = menuPagerFragment;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return this.fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 2: {
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            default: {
                return this.fragment;
            }
        }

    }
}
