/*
 * Immutable value pairing an OrderState with a list of totals. HistoryLoadHandler takes one to
 * start a sync job on the history view model.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import kotlin.jvm.internal.Intrinsics;

import types.OrderState;

import java.util.List;

public final class FilterParameter {
    public final List totals;
    public final OrderState status;

    public FilterParameter(OrderState orderState, List list) {
        Intrinsics.checkNotNullParameter(orderState, "status");
        Intrinsics.checkNotNullParameter(list, "totals");
        this.status = orderState;
        this.totals = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterParameter)) {
            return false;
        }
        FilterParameter filterParameter = (FilterParameter) obj;
        // Status is compared by identity, which is enough for enum constants. Totals use list
        // equality, so both lists must hold equal elements in the same order.
        if (this.status != filterParameter.status) {
            return false;
        }
        return Intrinsics.areEqual(this.totals, filterParameter.totals);
    }

    public final int hashCode() {
        // Matches equals: 31 times the status hash plus the list's hash.
        return this.totals.hashCode() + (this.status.hashCode() * 31);
    }

    public final String toString() {
        return "FilterParameter(status=" + this.status + ", totals=" + this.totals + ")";
    }
}
