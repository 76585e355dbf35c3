/*
 * Same shape as PagerHolder: a zero default page and one package-wide static view-model slot,
 * separate from PagerHolder's.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager;

public final class PagerRegistry {

    public static final int DEFAULT_PAGE = 0;

    static MenuPagerViewModel instance;
}
