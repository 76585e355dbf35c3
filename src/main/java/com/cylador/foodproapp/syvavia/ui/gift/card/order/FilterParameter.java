/*
 * Immutable value pairing a division name with a list of totals; it is the input that
 * GiftCardOrderCallback kind 1 hands to the check job.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import java.util.List;

public final class FilterParameter {
    public final String division;
    public final List totals;
    /** [division], under the name a3.k_2 case 15 reads. */
    public final String category;

    public FilterParameter(String division, List totals) {
        // Both arguments are checked before any field is set, totals first, so a null fails
        // construction outright.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totals, "totals");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(division, "division");
        this.totals = totals;
        this.division = division;
        this.category = division;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterParameter)) {
            return false;
        }
        FilterParameter filterParameter = (FilterParameter) obj;
        // category is not compared, since it always equals division.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totals, filterParameter.totals)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.division, filterParameter.division);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal to 31 times the totals hash plus the division hash; for example, totals hash 2 and
        // division hash 5 give 67.
        return this.division.hashCode() + (this.totals.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FilterParameter(totals=" + this.totals + ", division=" + this.division + ")";
    }
}
