package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import java.util.List;

import menu.MenuTab;
import r8.SortOption;

/**
 * The section page's load under the names UiSuspendAction case 24 reads ({@link LoadParameter}
 * extends it): the page's tab as the body filters by it, the menus shown, their likes ("groups")
 * and release coupons ("banners"), and the sort chosen.
 */
public abstract class SectionLoadParameter {
    public final menulist.MenuFilter filter;
    public final List menus;
    public final List groups;
    public final List banners;
    public final SortOption sort;

    protected SectionLoadParameter(MenuTab tab, List menus, List likes, List releases, SortOption sort) {
        this.filter = menulist.MenuFilter.of(tab);
        this.menus = menus;
        this.groups = likes;
        this.banners = releases;
        this.sort = sort;
    }
}
