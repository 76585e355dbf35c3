package com.cylador.foodproapp.syvavia.ui.gift;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy provider that picks one of three activity accessors by a fixed index set at construction.
 */
public final class GiftActivityFunction extends Lambda implements Function0 {
    public final int index;
    public final GiftActivity activity;

    public GiftActivityFunction(GiftActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    // Returns one of the activity's values, chosen by index.
    @Override
    public Object invoke() {
        // Index 0 and 1 select specific accessors; every other value, including negatives, falls
        // through to l().
        switch (index) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
