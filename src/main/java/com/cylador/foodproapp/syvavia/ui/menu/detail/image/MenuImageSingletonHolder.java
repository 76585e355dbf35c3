/*
 * Holds a package-visible static MenuImageViewModel slot, never assigned here, and a zero index
 * constant.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.image;

public final class MenuImageSingletonHolder {
    public static final int defaultIndex = 0;
    static MenuImageViewModel instance;
}
