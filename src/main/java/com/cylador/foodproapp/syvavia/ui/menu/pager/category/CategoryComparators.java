package com.cylador.foodproapp.syvavia.ui.menu.pager.category;

import java.util.Comparator;

import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.MenuItem;
import app.menu.VisibleItem;

/**
 * The menu pages' sort keys, chosen by kind (the tree names the class; UiSuspendAction's menu page
 * cases sort with it): 7 orders the likes of the group page's menus most liked first (the order the
 * like sort gives, MenuSectionFilter.sort), 8 their release coupons most given first (case 22);
 * the whole-menu page's (case 27): 18 and 21 the menus in their own order, 19 and 20 the likes and
 * release coupons as 7 and 8, 22 the popular sort (MenuItem.getSortKey), 23 new and released menus
 * first; the section page's (case 24) are the tree's {@link CategorySortComparator} of the same
 * kinds: 9 the menus by name, and their rows ({@code menulist.SectionMenu}) 10 by the popular sort,
 * 11 newest first, 12 by name.
 */
public final class CategoryComparators implements Comparator<Object> {
    public final int kind;

    public CategoryComparators(int kind) {
        this.kind = kind;
    }

    private static boolean isNew(MenuItem item) {
        return item.isNewMenu() || item.releaseMenu;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 7:
            case 19:
                return Integer.compare(((ItemLike) second).likeCount, ((ItemLike) first).likeCount);
            case 8:
            case 20:
                return Integer.compare(((ItemRelease) second).releaseCouponCount, ((ItemRelease) first).releaseCouponCount);
            case 18:
            case 21:
                return Integer.compare(((VisibleItem) first).item.sort, ((VisibleItem) second).item.sort);
            case 9:
            case 10:
            case 11:
            case 12:
                return new CategorySortComparator(kind).compare(first, second);
            case 22:
                return Integer.compare(((VisibleItem) first).item.getSortKey(), ((VisibleItem) second).item.getSortKey());
            case 23:
                return Boolean.compare(isNew(((VisibleItem) second).item), isNew(((VisibleItem) first).item));
            default:
                throw new IllegalStateException("CategoryComparators kind " + kind + " is not in the build");
        }
    }
}
