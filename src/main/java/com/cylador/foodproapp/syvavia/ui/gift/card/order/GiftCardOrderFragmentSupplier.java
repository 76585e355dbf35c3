/*
 * Kotlin no-argument lambda that supplies, by kind, the host activity's ViewModelStore (0), its
 * default ViewModel factory (1), its default creation extras (2), or the fragment itself (any
 * other kind). The first three let the fragment get view models scoped to its activity rather than
 * to itself. Each of them calls requireActivity, which throws if the fragment is not attached.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GiftCardOrderFragmentSupplier extends Lambda implements Function0 {
    public final int kind;
    public final GiftCardOrderFragment fragment;

    public GiftCardOrderFragmentSupplier(GiftCardOrderFragment orderFragment, int kind) {
        // Arity 0 matches the Function0 it implements.
        super(0);
        this.kind = kind;
        this.fragment = orderFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        GiftCardOrderFragment orderFragment = this.fragment;
        switch (kind) {
            case 0:
                return orderFragment.requireActivity().getViewModelStore();
            case 1:
                return orderFragment.requireActivity().getDefaultViewModelProviderFactory();
            case 2:
                return orderFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return orderFragment;
        }
    }
}
