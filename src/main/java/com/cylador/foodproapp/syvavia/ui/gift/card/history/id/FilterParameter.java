/*
 * Carries a list and a name as one immutable value, with each argument stored under two field
 * names. Equality, hashing and text use only totals and stateName, which always match orders and
 * query.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterParameter {
    public final List totals;
    public final String stateName;
    // the same two under the names a3.k_2 case 12 (the cards of the status tab) reads
    public final List orders;
    public final String query;

    /**
     * Both arguments are checked first, so a null throws before any field is set; the list is
     * stored by reference in both list fields.
     */
    public FilterParameter(String str, List list) {
        Intrinsics.checkNotNullParameter(list, "totals");
        Intrinsics.checkNotNullParameter(str, "stateName");
        this.totals = list;
        this.stateName = str;
        this.orders = list;
        this.query = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterParameter)) {
            return false;
        }
        FilterParameter other = (FilterParameter) obj;
        if (!Intrinsics.areEqual(this.totals, other.totals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateName, other.stateName)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 times the list's hash plus the name's hash; for example, list hash 2 and name
     * hash 5 give 67.
     */
    public final int hashCode() {
        int result = this.totals.hashCode();
        int scaled = result * 31;
        return this.stateName.hashCode() + scaled;
    }

    public final String toString() {
        return "FilterParameter(totals=" + this.totals + ", stateName=" + this.stateName + ")";
    }
}
