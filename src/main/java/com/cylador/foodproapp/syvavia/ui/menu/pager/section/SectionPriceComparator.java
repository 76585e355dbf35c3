package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import java.util.Comparator;

/**
 * The section page's price sorts as UiSuspendAction case 24 names them: the tree's
 * {@link LoadParameterComparator} over the same load (kind 0 the dearest first, 1 the cheapest).
 */
public final class SectionPriceComparator implements Comparator<Object> {
    private final LoadParameterComparator comparator;

    public SectionPriceComparator(SectionLoadParameter parameter, int kind) {
        this.comparator = new LoadParameterComparator((LoadParameter) parameter, kind);
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
