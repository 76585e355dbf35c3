/*
 * Supplies, per kind, the host activity's view model store (0), its default creation extras (1) or
 * its default factory (2); other kinds return the fragment.
 */
package com.cylador.foodproapp.syvavia.ui.gift.menu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy values of {@link GiftMenuFragment}; {@code kind} selects which one is returned.
 */
public final class GiftMenuProvider extends Lambda implements Function0 {

    public final int kind;
    public final GiftMenuFragment owner;

    public GiftMenuProvider(GiftMenuFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment has no host, so
                // callers must invoke this after attach.
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
        return owner;
    }

}
