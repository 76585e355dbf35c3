/*
 * Supplies one of three objects from the activity, chosen by kind: 0 gives the default ViewModel
 * factory, 1 gives its ViewModelStore, and any other value gives the default creation extras.
 * These are the three inputs androidx uses to create a ViewModel.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GiftOrderReceiptProvider extends Lambda implements Function0 {

    public final GiftOrderReceiptActivity activity;
    public final int kind;

    public GiftOrderReceiptProvider(GiftOrderReceiptActivity giftOrderReceiptActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = giftOrderReceiptActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
