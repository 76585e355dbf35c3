/*
 * Package-private static slot for one OrderHistoryDetailViewModel, null until assigned.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

public final class GiftCardHistoryCache {
    public static final int $stable = 0;
    static OrderHistoryDetailViewModel instance;
}
