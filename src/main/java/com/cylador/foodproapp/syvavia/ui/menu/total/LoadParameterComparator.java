package com.cylador.foodproapp.syvavia.ui.menu.total;

import java.util.Comparator;

import app.menu.VisibleItem;

import support.ComparisonUtil;

import core.Pair2;

/**
 * Orders VisibleItem values by their range for the configured place; order 0 sorts ascending, any
 * other descending.
 */
public final class LoadParameterComparator implements Comparator {
    public final LoadParameter parameter;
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
                    Pair2 range = ((VisibleItem) p1).getIceRange(this.parameter.config.place);
                    // Only the smaller bound counts, so a range given as (5, 2) sorts as 2, before
                    // (3, 4) at 3.
                    Integer minValue = Math.min(((Number) range.first).intValue(), ((Number) range.second).intValue());
                    Pair2 other = ((VisibleItem) p2).getIceRange(this.parameter.config.place);
                    return ComparisonUtil.compareInts(
                            minValue,
                            Math.min(((Number) other.first).intValue(), ((Number) other.second).intValue())
                    );
                default:
                    // descending by the larger bound of the range
                    Pair2 maxRange = ((VisibleItem) p2).getIceRange(this.parameter.config.place);
                    Integer maxValue = Math.max(((Number) maxRange.first).intValue(), ((Number) maxRange.second).intValue());
                    Pair2 out = ((VisibleItem) p1).getIceRange(this.parameter.config.place);
                    return ComparisonUtil.compareInts(
                            maxValue,
                            Math.max(((Number) out.first).intValue(), ((Number) out.second).intValue())
                    );
            }

        }
}
