/*
 * An immutable request pairing a totals list with a GiftCardFilter status. GiftCardHistoryLoader
 * takes it in its filter branch and restarts the view model's filterJob for it.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history;

import giftcard.GiftCardFilter;

import java.util.List;

public final class FilterParameter {
    public final List totals;
    public final GiftCardFilter status;

    public FilterParameter(List totals, GiftCardFilter status) {
        // Both fields reject null at construction with a NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totals, "totals");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        this.totals = totals;
        this.status = status;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterParameter)) {
            return false;
        }
        FilterParameter filterParameter = (FilterParameter) other;
        // totals compares by element equality, while status compares by reference.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.totals, filterParameter.totals) && this.status == filterParameter.status;
    }

    public final int hashCode() {
        // Computes 31 times the totals hash plus the status hash; an empty list hashes to 1,
        // giving 31 plus the status hash.
        return this.status.hashCode() + (this.totals.hashCode() * 31);
    }

    public final String toString() {
        return "FilterParameter(totals=" + this.totals + ", status=" + this.status + ")";
    }
}
