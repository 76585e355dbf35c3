/*
 * Same shape as the first holder: a static GiftViewModel slot and a zero default position.
 */
package com.cylador.foodproapp.syvavia.ui.gift;

public final class GiftSecondHolder {
    public static final int DEFAULT_POSITION = 0;
    static GiftViewModel instance;
}
