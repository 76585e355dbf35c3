/*
 * Supplies, per kind, the host activity's view model store (0), its default creation extras (1) or
 * its default factory (2); any other kind returns the fragment itself.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.received;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy values of {@link GiftCardReceivedFragment}; {@code kind} selects which one is returned.
 */
public final class GiftCardReceivedProvider extends Lambda implements Function0 {
    public final int kind;
    public final GiftCardReceivedFragment fragment;

    public GiftCardReceivedProvider(GiftCardReceivedFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so these values can only be read while it has a host.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
        return fragment;
    }
}
