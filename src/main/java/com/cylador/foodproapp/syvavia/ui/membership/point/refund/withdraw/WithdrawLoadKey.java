/*
 * Immutable key that pairs an int type with a long time. Keys are equal only when both values
 * match, so one type loaded at a new time is a distinct key.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw;

public final class WithdrawLoadKey {
    public final long time;
    public final int type;

    public WithdrawLoadKey(long j, int i) {
        this.type = i;
        this.time = j;
    }

    /** The point type under the name ResumableTask case 12 reads (its WithdrawArgs.id). */
    public final int getId() {
        return type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawLoadKey)) {
            return false;
        }
        WithdrawLoadKey withdrawLoadKey = (WithdrawLoadKey) obj;
        return this.type == withdrawLoadKey.type && this.time == withdrawLoadKey.time;
    }

    public final int hashCode() {
        // Computed as 31 times the type's hash plus the time's hash. For example, type 1 and time
        // 0 give 31.
        return Long.hashCode(this.time) + (Integer.hashCode(this.type) * 31);
    }

    public final String toString() {
        return "LoadParameter(type=" + this.type + ", time=" + this.time + ")";
    }
}
