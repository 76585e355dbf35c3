/*
 * Zero-argument function whose kind picks what it returns: the host activity's view model store,
 * creation extras or default factory for kinds 0 to 2, and the fragment itself for any other kind.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final MenuSearchResultFragment fragment;
    public final int kind;

    public FragmentProvider(MenuSearchResultFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws when the fragment has no activity, so kinds 0 to 2 only
                // work once the fragment is attached.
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
