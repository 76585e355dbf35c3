package com.cylador.foodproapp.syvavia.ui.menu.pager.category;

import java.util.Comparator;

import menudata.MenuGroup;
import menudata.MenuGroupBanner;

/**
 * The menu pages' sort keys, chosen by kind (the tree names the class; UiSuspendAction's menu page
 * cases sort with it): 7 orders the group page's menu groups by their sort, 8 its group banners by
 * theirs (case 22).
 */
public final class CategoryComparators implements Comparator<Object> {
    public final int kind;

    public CategoryComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 7:
                return Integer.compare(((MenuGroup) first).sort, ((MenuGroup) second).sort);
            case 8:
                return Integer.compare(((MenuGroupBanner) first).sort, ((MenuGroupBanner) second).sort);
            default:
                throw new IllegalStateException("CategoryComparators kind " + kind + " is not in the build");
        }
    }
}
