/*
 * Orders MenuEntry objects by the ice range each item reports for the configured place. Type 0
 * compares the larger bound of each range with the operands swapped, which gives descending order
 * by maximum. Any other type compares the smaller bound in natural order, which gives ascending
 * order by minimum.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.menu.VisibleItem;

import menulist.MenuEntry;

public final class LoadParameterComparator implements Comparator {
    public final int type;
    public final LoadParameter loadParameter;

    /**
     * loadParameter supplies config.place for every getIceRange call. Both compared objects must
     * be MenuEntry instances, or compare throws ClassCastException.
     */
    public LoadParameterComparator(LoadParameter loadParameter, int i) {
        this.type = i;
        this.loadParameter = loadParameter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // obj2 is read first, so its value goes first into compareValues and the order is
                // reversed. Example: maxima 5 for obj and 8 for obj2 give compareValues(8, 5) > 0,
                // so the entry with 8 sorts first.
                VisibleItem visibleItem = ((MenuEntry) obj2).item;
                LoadParameter loadParameter = this.loadParameter;
                final kotlin.Pair iceRange = visibleItem.getIceRange(loadParameter.config.place);
                // Taking the larger of first and second makes the order of the pair's elements
                // irrelevant.
                final Integer max = Math.max(((Number) iceRange.getFirst()).intValue(), ((Number) iceRange.getSecond()).intValue());
                VisibleItem visibleItem2 = ((MenuEntry) obj).item;
                final kotlin.Pair iceRange2 = visibleItem2.getIceRange(loadParameter.config.place);
                final Integer max2 = Math.max(((Number) iceRange2.getFirst()).intValue(), ((Number) iceRange2.getSecond()).intValue());
                return ComparisonsKt.compareValues(max, max2);
            default:
                VisibleItem visibleItem3 = ((MenuEntry) obj).item;
                LoadParameter loadParameter2 = this.loadParameter;
                final kotlin.Pair iceRange3 = visibleItem3.getIceRange(loadParameter2.config.place);
                // Example: ranges (2,6) for obj and (4,3) for obj2 give minima 2 and 3, so obj
                // sorts first.
                final Integer min = Math.min(((Number) iceRange3.getFirst()).intValue(), ((Number) iceRange3.getSecond()).intValue());
                VisibleItem visibleItem4 = ((MenuEntry) obj2).item;
                final kotlin.Pair iceRange4 = visibleItem4.getIceRange(loadParameter2.config.place);
                final Integer min2 = Math.min(((Number) iceRange4.getFirst()).intValue(), ((Number) iceRange4.getSecond()).intValue());
                return ComparisonsKt.compareValues(min, min2);
        }
    }
}
