package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The section page's like sort as UiSuspendAction case 24 names it: the tree's
 * {@link MenuIdComparator} (kind 0: the most liked menus of [likes] first).
 */
public final class SectionGroupComparator implements Comparator<Object> {
    private final MenuIdComparator comparator;

    public SectionGroupComparator(ArrayList likes, int kind) {
        this.comparator = new MenuIdComparator(likes, kind);
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
