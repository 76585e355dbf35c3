/*
 * Package-private static slot for one GiftOrderReceiptViewModel, null until assigned.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt;

public final class GiftOrderReceiptCache {
    public static final int $stable = 0;
    static GiftOrderReceiptViewModel instance;
}
