package com.cylador.foodproapp.syvavia.ui.menu.total;

import java.util.List;

import app.model.Config2;
import menu.MenuTab;
import r8.SortOption;

/**
 * The whole-menu page's load under the names UiSuspendAction case 27 reads ({@link LoadParameter}
 * extends it): the page's tab as the body filters by it, the menus, their likes ("groups") and
 * release coupons ("banners"), and the sort chosen.
 */
public abstract class TotalLoadParameter {
    public final Config2 config;
    public final menulist.MenuFilter filter;
    public final List menus;
    public final List groups;
    public final List banners;
    public final SortOption sort;

    protected TotalLoadParameter(Config2 config, MenuTab tab, List menus, List likes, List releases, SortOption sort) {
        this.config = config;
        this.filter = menulist.MenuFilter.of(tab);
        this.menus = menus;
        this.groups = likes;
        this.banners = releases;
        this.sort = sort;
    }
}
