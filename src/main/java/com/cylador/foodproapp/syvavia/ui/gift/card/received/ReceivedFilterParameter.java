/*
 * Value object pairing a list of totals with a state name, compared and hashed on those two
 * fields; GiftCardReceivedLoadHandler launches the filter job with it.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.received;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filter input of {@link GiftCardReceivedViewModel}: the totals and the state name.
 *
 * @see ReceivedLoadParameter
 */
public final class ReceivedFilterParameter {
    public final List totals;
    public final String stateName;
    // the same two under the names a3.k_2 case 17 (the received cards of the status tab) reads
    public final List orders;
    public final String query;

    /**
     * Argument order is name first and list second, the reverse of the field order; both must be
     * non-null.
     */
    public ReceivedFilterParameter(String string, List totals) {
        Intrinsics.checkNotNullParameter(totals, "totals");
        Intrinsics.checkNotNullParameter(string, "stateName");

        this.totals = totals;
        this.stateName = string;
        // orders and query hold the same references as totals and stateName, so each pair always
        // matches.
        this.orders = totals;
        this.query = string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ReceivedFilterParameter)) {
            return false;
        } else {
            ReceivedFilterParameter filterParameter = (ReceivedFilterParameter) obj;

            if (!Intrinsics.areEqual(totals, filterParameter.totals))
                return false;
            return Intrinsics.areEqual(stateName, filterParameter.stateName);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.totals.hashCode() * 31;
        // Example: a totals hash of 1 and a state-name hash of 2 give 1 * 31 + 2 = 33.
        return this.stateName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FilterParameter(totals=" + this.totals + ", stateName=" + this.stateName + ")";
    }
}
