/*
 * Supplies, by kind, the host activity's ViewModelStore (0), its default creation extras (1) or
 * its default factory (2). Any other kind returns the fragment itself.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.group;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MenuGroupProvider extends Lambda implements Function0 {
    public final MenuGroupFragment fragment;
    public final int kind;

    public MenuGroupProvider(final MenuGroupFragment fragment, final int kind) {
        // Arity zero matches Function0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so every kind except the default needs an attached fragment.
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
