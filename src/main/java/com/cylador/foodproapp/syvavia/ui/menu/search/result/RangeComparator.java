package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import java.util.Comparator;

import lc.ComparisonUtil;

import app.menu.VisibleItem;

import zi.Pair2;

/**
 * Orders items by the range each item has for the config's place; kind 0 sorts by the low end, any
 * other kind by the high end.
 */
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
                Pair2 firstRange = item.rangeFor(loadParameter1.config.place);
                // The min of both ends is taken, so a range stored reversed, for example (5, 2),
                // still sorts by 2.
                Integer min1 = Math.min(((Number) firstRange.first).intValue(), ((Number) firstRange.second).intValue());
                Pair2 secondRange = ((VisibleItem) second).rangeFor(loadParameter1.config.place);
                return ComparisonUtil.compare(min1, Math.min(((Number) secondRange.first).intValue(), ((Number) secondRange.second).intValue()));
            default:
                // descending by the upper end of each item's range
                VisibleItem other = (VisibleItem) second;
                LoadParameter loadParameter2 = this.loadParameter;
                Pair2 otherRange = other.rangeFor(loadParameter2.config.place);
                Integer max1 = Math.max(((Number) otherRange.first).intValue(), ((Number) otherRange.second).intValue());
                Pair2 firstRange2 = ((VisibleItem) first).rangeFor(loadParameter2.config.place);
                return ComparisonUtil.compare(max1, Math.max(((Number) firstRange2.first).intValue(), ((Number) firstRange2.second).intValue()));
        }
    }
}
