package com.cylador.foodproapp.syvavia.ui.gallery;

import java.util.Comparator;
import java.util.List;

import app.menu.VisibleItem;

/**
 * Orders menus by where their entry stands in a list (the tree names the class; UiSuspendAction's
 * menu page cases sort with it): kind 7 by the position of each menu's likes among the likes sorted
 * most liked first (the whole-menu page's like sort, case 27); menus without an entry go last.
 */
public final class ListOrderComparator implements Comparator<Object> {
    public final int kind;
    public final List order;

    public ListOrderComparator(int kind, List order) {
        this.kind = kind;
        this.order = order;
    }

    private int position(Object menu) {
        int id = ((VisibleItem) menu).item.groupId;
        for (int i = 0; i < order.size(); i++) {
            if (((menudata.MenuGroup) order.get(i)).groupId == id) {
                return i;
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 7) {
            throw new IllegalStateException("ListOrderComparator kind " + kind + " is not in the build");
        }
        return Integer.compare(position(first), position(second));
    }
}
