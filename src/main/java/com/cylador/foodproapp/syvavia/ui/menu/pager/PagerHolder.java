/*
 * Holds a default page index of zero and one package-visible static MenuPagerViewModel slot, which
 * starts null.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager;

public final class PagerHolder {

    public static final int DEFAULT_PAGE = 0;

    static MenuPagerViewModel instance;
}
