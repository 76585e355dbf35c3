/*
 * Supplies one of the activity's view model inputs on demand: kind 0 gives its default factory,
 * kind 1 its view model store, and any other kind its default creation extras.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ValueProvider extends Lambda implements Function0 {
    public final int kind;
    public final GiftOrderIdActivity activity;

    public ValueProvider(GiftOrderIdActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here; each call asks the activity again.
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
