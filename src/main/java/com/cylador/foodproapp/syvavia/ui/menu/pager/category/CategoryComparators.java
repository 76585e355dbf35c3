package com.cylador.foodproapp.syvavia.ui.menu.pager.category;

import java.util.Comparator;

import app.menu.ItemLike;
import app.menu.ItemRelease;

/**
 * The menu pages' sort keys, chosen by kind (the tree names the class; UiSuspendAction's menu page
 * cases sort with it): 7 orders the likes of the group page's menus most liked first (the order the
 * like sort gives, MenuSectionFilter.sort), 8 their release coupons most given first (case 22).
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
                return Integer.compare(((ItemLike) second).likeCount, ((ItemLike) first).likeCount);
            case 8:
                return Integer.compare(((ItemRelease) second).releaseCouponCount, ((ItemRelease) first).releaseCouponCount);
            default:
                throw new IllegalStateException("CategoryComparators kind " + kind + " is not in the build");
        }
    }
}
