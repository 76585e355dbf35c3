/*
 * Orders VisibleItem objects by the numeric range each reports for the load's config place: kind 0
 * sorts ascending by the smaller end, any other kind sorts descending by the larger end. Min and
 * max are taken over both pair ends, so a range may come in either order.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.menu.VisibleItem;

import kotlin.Pair;

public final class RangeComparator implements Comparator {
    public final LoadParameter loadParameter;
    public final int kind;

    public RangeComparator(LoadParameter loadParameter, int kind) {
        this.kind = kind;
        this.loadParameter = loadParameter;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                // ascending by the lower end of each item's range
                VisibleItem item = (VisibleItem) first;
                LoadParameter loadParameter1 = this.loadParameter;
                Pair firstRange = item.rangeFor(loadParameter1.config.place);
                // Example: ranges (5, 2) and (3, 9) give lower ends 2 and 3, so the first item
                // sorts before the second.
                Integer min1 = Math.min(((Number) firstRange.getFirst()).intValue(), ((Number) firstRange.getSecond()).intValue());
                Pair secondRange = ((VisibleItem) second).rangeFor(loadParameter1.config.place);
                return ComparisonsKt.compareValues(min1, Math.min(((Number) secondRange.getFirst()).intValue(), ((Number) secondRange.getSecond()).intValue()));
            default:
                // descending by the upper end of each item's range
                VisibleItem other = (VisibleItem) second;
                LoadParameter loadParameter2 = this.loadParameter;
                Pair otherRange = other.rangeFor(loadParameter2.config.place);
                // Descending order comes from swapping operands: the second item's upper end is
                // compared against the first's, so upper ends 4 for the first and 9 for the second
                // return positive and the item with 9 goes first.
                Integer max1 = Math.max(((Number) otherRange.getFirst()).intValue(), ((Number) otherRange.getSecond()).intValue());
                Pair firstRange2 = ((VisibleItem) first).rangeFor(loadParameter2.config.place);
                return ComparisonsKt.compareValues(max1, Math.max(((Number) firstRange2.getFirst()).intValue(), ((Number) firstRange2.getSecond()).intValue()));
        }
    }
}
