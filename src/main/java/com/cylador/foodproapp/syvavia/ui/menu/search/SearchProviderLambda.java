/*
 * Supplies view-model plumbing scoped to SearchFragment's activity, chosen by the integer. 0 gives
 * the activity's ViewModelStore, 1 its default creation extras, 2 its default factory, and any
 * other value returns the fragment itself. So a view model built from cases 0 to 2 lives in the
 * activity's store, not the fragment's.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SearchProviderLambda extends Lambda implements Function0 {
    public final int switching_field;

    public final SearchFragment fragment;

    public SearchProviderLambda(SearchFragment paramSearchFragment, int paramInt) {
        super(0);
        this.switching_field = paramInt;
        this.fragment = paramSearchFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the value is requested.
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
