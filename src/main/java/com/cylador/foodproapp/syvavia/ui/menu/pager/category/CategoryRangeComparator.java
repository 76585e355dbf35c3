/*
 * Orders VisibleItem elements by a bound of the ice range each reports for the parameter's config
 * place, with the mode choosing the bound and the direction.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.category;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.menu.VisibleItem;

import kotlin.Pair;

public final class CategoryRangeComparator implements Comparator {
    /**
     * Supplies the config whose place is passed to getIceRange for both elements.
     */
    public final CategoryLoadParameter parameter;
    // 0 orders by the larger range bound, descending; otherwise by the smaller bound, ascending.
    public final int mode;

    public CategoryRangeComparator(CategoryLoadParameter categoryLoadParameter, int i) {
        this.mode = i;
        this.parameter = categoryLoadParameter;
    }

    /**
     * Each pair is reduced with max or min, so the order of its two values does not matter; an
     * element that is not a VisibleItem makes the cast throw ClassCastException.
     */
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                CategoryLoadParameter categoryLoadParameter = this.parameter;
                Pair range2 = ((VisibleItem) obj2).getIceRange(categoryLoadParameter.config.place);
                // The operands are swapped, obj2's value first, to get descending order: with obj
                // at (1,8) and obj2 at (2,5) the call is compareValues(5, 8), which is negative,
                // so the item reaching 8 sorts first.
                Integer max2 = Integer.valueOf(Math.max(((Number) range2.getFirst()).intValue(), ((Number) range2.getSecond()).intValue()));
                Pair range = ((VisibleItem) obj).getIceRange(categoryLoadParameter.config.place);
                return ComparisonsKt.compareValues(max2, Integer.valueOf(Math.max(((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue())));
            }
            default: {
                CategoryLoadParameter categoryLoadParameter2 = this.parameter;
                Pair range = ((VisibleItem) obj).getIceRange(categoryLoadParameter2.config.place);
                // Ascending by the lower bound: ranges (3,1) and (2,6) give minima 1 and 2, so the
                // first item sorts first.
                Integer min = Integer.valueOf(Math.min(((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue()));
                Pair range2 = ((VisibleItem) obj2).getIceRange(categoryLoadParameter2.config.place);
                return ComparisonsKt.compareValues(min, Integer.valueOf(Math.min(((Number) range2.getFirst()).intValue(), ((Number) range2.getSecond()).intValue())));
            }
        }
    }
}
