/*
 * A no-argument Kotlin lambda bound to one GiftCardDetailActivity that supplies that activity's
 * view-model provider factory, view-model store or default creation extras, depending on the index
 * fixed at construction.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GiftCardDetailFunction extends Lambda implements Function0 {
    public final int index;
    public final GiftCardDetailActivity activity;

    public GiftCardDetailFunction(GiftCardDetailActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    // Returns one of the activity's values, chosen by index.
    @Override
    public Object invoke() {
        // Only 0 and 1 match exactly; any other index, negatives included, falls through to the
        // creation extras.
        switch (index) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
