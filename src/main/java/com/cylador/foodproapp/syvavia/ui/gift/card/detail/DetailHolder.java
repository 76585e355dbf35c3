/*
 * Keeps a package-visible static GiftCardDetailViewModel slot beside a public zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

public final class DetailHolder {
    public static final int DEFAULT_STATE = 0;
    static GiftCardDetailViewModel sharedState;
}
