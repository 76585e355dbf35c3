/*
 * Orders VisibleItem objects by the ice range each reports for the parameter's config.place. When
 * order is 0 it sorts ascending by the smaller bound of each range; any other value sorts
 * descending by the larger bound. Both arguments are cast to VisibleItem, so any other element
 * type fails with ClassCastException.
 */
package com.cylador.foodproapp.syvavia.ui.menu.total;

import java.util.Comparator;

import app.menu.VisibleItem;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Pair;

public final class LoadParameterComparator implements Comparator {
    public final LoadParameter parameter;
    /**
     * Only 0 has its own branch; every other value takes the default branch.
     */
    public final int order;

        public LoadParameterComparator(LoadParameter parameter, int control) {
            this.order = control;
            this.parameter = parameter;
        }

        @Override
        public final int compare(Object p1, Object p2) {
            switch (order) {
                case 0:
                    // ascending by the smaller bound of the range
                    Pair range = ((VisibleItem) p1).getIceRange(this.parameter.config.place);
                    // Taking the min makes the result independent of which end of the pair is
                    // larger. For example, ranges (8, 3) and (5, 6) give 3 and 5, so the first
                    // item sorts first.
                    Integer minValue = Math.min(((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue());
                    Pair other = ((VisibleItem) p2).getIceRange(this.parameter.config.place);
                    return ComparisonsKt.compareValues(
                            minValue,
                            Math.min(((Number) other.getFirst()).intValue(), ((Number) other.getSecond()).intValue())
                    );
                default:
                    // descending by the larger bound of the range
                    Pair maxRange = ((VisibleItem) p2).getIceRange(this.parameter.config.place);
                    Integer maxValue = Math.max(((Number) maxRange.getFirst()).intValue(), ((Number) maxRange.getSecond()).intValue());
                    Pair out = ((VisibleItem) p1).getIceRange(this.parameter.config.place);
                    return ComparisonsKt.compareValues(
                            maxValue,
                            Math.max(((Number) out.getFirst()).intValue(), ((Number) out.getSecond()).intValue())
                    );
            }

        }
}
