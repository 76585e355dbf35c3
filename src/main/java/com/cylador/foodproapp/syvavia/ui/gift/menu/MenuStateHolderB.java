/*
 * A second static GiftMenuViewModel slot with its own zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.gift.menu;

public final class MenuStateHolderB {
    static GiftMenuViewModel instance;
    public static final int DEFAULT_VALUE = 0;
}
