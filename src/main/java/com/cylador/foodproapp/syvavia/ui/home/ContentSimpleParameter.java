/*
 * Value object that keeps four lists together and compares by content: two instances are equal
 * when all four lists are equal, and hashCode and toString cover the same four fields.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import numbers.NumberParser;

public final class ContentSimpleParameter {
    public final List statues;
    public final List simpleOrders;
    public final List simpleIndexes;
    public final List histories;

    /**
     * Each list is rejected if null and then stored by reference, not copied, so a later change to
     * a list also changes this object's equality and hash.
     */
    public ContentSimpleParameter(List statues, List simpleOrders, List simpleIndexes, List histories) {
        Intrinsics.checkNotNullParameter(statues, "statues");
        Intrinsics.checkNotNullParameter(simpleOrders, "simpleOrders");
        Intrinsics.checkNotNullParameter(simpleIndexes, "simpleIndexes");
        Intrinsics.checkNotNullParameter(histories, "histories");
        this.statues = statues;
        this.simpleOrders = simpleOrders;
        this.simpleIndexes = simpleIndexes;
        this.histories = histories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSimpleParameter)) {
            return false;
        }
        ContentSimpleParameter contentSimpleParameter = (ContentSimpleParameter) obj;
        // Intrinsics.areEqual is a null-safe equals, and the && chain stops at the first list that
        // differs.
        return Intrinsics.areEqual(this.statues, contentSimpleParameter.statues) && Intrinsics.areEqual(this.simpleOrders, contentSimpleParameter.simpleOrders) && Intrinsics.areEqual(this.simpleIndexes, contentSimpleParameter.simpleIndexes) && Intrinsics.areEqual(this.histories, contentSimpleParameter.histories);
    }

    @Override
    public final int hashCode() {
        // The hash starts from statues times 31, goes through combineHash with simpleOrders and
        // then with simpleIndexes, and adds histories' hash last, so all four fields feed the
        // result.
        return this.histories.hashCode() + NumberParser.combineHash(NumberParser.combineHash(this.statues.hashCode() * 31, this.simpleOrders, 31), this.simpleIndexes, 31);
    }

    @Override
    public final String toString() {
        return "ContentSimpleParameter(statues=" + this.statues + ", simpleOrders=" + this.simpleOrders + ", simpleIndexes=" + this.simpleIndexes + ", histories=" + this.histories + ")";
    }
}
