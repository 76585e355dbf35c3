/*
 * Holds a package-visible static GiftCardDetailViewModel slot and a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

public final class DetailCache {
    public static final int DEFAULT_STATE = 0;
    static GiftCardDetailViewModel sharedState;
}
