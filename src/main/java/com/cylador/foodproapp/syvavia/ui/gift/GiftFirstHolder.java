/*
 * Holds a package-visible static GiftViewModel slot and a zero default position.
 */
package com.cylador.foodproapp.syvavia.ui.gift;

public final class GiftFirstHolder {
    public static final int DEFAULT_POSITION = 0;
    static GiftViewModel instance;
}
