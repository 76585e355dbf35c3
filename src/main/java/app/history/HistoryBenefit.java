/*
 * Immutable pair of a title and an int value, with a positive flag derived once at construction.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryBenefit {
    public final boolean positive;
    public final String title;
    public final int value;

    public HistoryBenefit(String title, int value) {
        this.title = title;
        this.value = value;
        // The test is strictly greater than zero: a value of 0 or any negative value gives false.
        this.positive = value > 0;
    }

    public final boolean isPositive() {
        return this.positive;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryBenefit)) {
            return false;
        }
        HistoryBenefit historyBenefit = (HistoryBenefit) obj;
        // positive is left out of equality and hashing because it follows from value.
        return Intrinsics.areEqual(this.title, historyBenefit.title) && this.value == historyBenefit.value;
    }

    @Override
    public final int hashCode() {
        // Hash is title*31 + value, matching the two fields that equals compares.
        return Integer.hashCode(this.value) + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HistoryBenefit(title=" + this.title + ", value=" + this.value + ")";
    }
}
