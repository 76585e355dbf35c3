/*
 * Holds a constant default tab index of 0 and a package-visible static MenuTotalViewModel slot
 * that starts as null.
 */
package com.cylador.foodproapp.syvavia.ui.menu.total;

public final class MenuTotalCacheHolder {
    public static final int defaultTab = 0;
    static MenuTotalViewModel viewModel = null;
}
