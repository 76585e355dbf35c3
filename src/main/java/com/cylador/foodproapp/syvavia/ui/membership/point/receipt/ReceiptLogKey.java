/*
 * Immutable key that pairs a PointLog with a long time. Two keys are equal only when both parts
 * match, so the same log at a new time is a distinct key.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.receipt;

import com.cylador.foodproapp.syvavia.data.membership.PointLog;

public final class ReceiptLogKey {
    public final PointLog log;
    public final long time;

    public ReceiptLogKey(PointLog pointLog, long j) {
        // A null log throws at construction, so equals and hashCode use log without null checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pointLog, "log");
        this.log = pointLog;
        this.time = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptLogKey)) {
            return false;
        }
        ReceiptLogKey receiptLogKey = (ReceiptLogKey) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.log, receiptLogKey.log) && this.time == receiptLogKey.time;
    }

    public final int hashCode() {
        // Computed as 31 times the log's hash plus the time's hash, which agrees with equals.
        return Long.hashCode(this.time) + (this.log.hashCode() * 31);
    }

    public final String toString() {
        return "LoadParameter(log=" + this.log + ", time=" + this.time + ")";
    }
}
