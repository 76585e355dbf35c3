/*
 * Immutable pair of a log list and a PointHistoryFilter state, compared by value so that equal
 * pairs count as the same input.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import java.util.List;

import app.membership.PointHistoryFilter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterParameter {

    public final List logs;
    public final PointHistoryFilter state;

    public FilterParameter(List list, PointHistoryFilter pointHistoryState) {
        // Null for either argument is rejected here, so equals and hashCode never see null fields.
        Intrinsics.checkNotNullParameter(list, "logs");
        Intrinsics.checkNotNullParameter(pointHistoryState, "state");
        this.logs = list;
        this.state = pointHistoryState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterParameter)) {
            return false;
        }
        FilterParameter filterParameter = (FilterParameter) obj;
        // Lists are compared by content, the state by reference identity.
        return Intrinsics.areEqual(this.logs, filterParameter.logs) && this.state == filterParameter.state;
    }

    @Override
    public final int hashCode() {
        // Equals logs.hashCode() * 31 + state.hashCode(), consistent with equals.
        return this.state.hashCode() + (this.logs.hashCode() * 31);
    }

    public final String toString() {
        return "FilterParameter(logs=" + this.logs + ", state=" + this.state + ")";
    }
}
