/*
 * Immutable key that pairs a PointUiState with a long time. A null type throws at construction.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.type;

import app.membership.PointUiState;

public final class RefundTypeLoadKey {
    public final long time;
    public final PointUiState type;

    public RefundTypeLoadKey(PointUiState pointUiState, long j) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pointUiState, "type");
        this.type = pointUiState;
        this.time = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefundTypeLoadKey)) {
            return false;
        }
        RefundTypeLoadKey refundTypeLoadKey = (RefundTypeLoadKey) obj;
        // The type is compared with ==, so two keys match only when they hold the same
        // PointUiState instance and the same time.
        return this.type == refundTypeLoadKey.type && this.time == refundTypeLoadKey.time;
    }

    public final int hashCode() {
        // Computed as 31 times the type's hash plus the time's hash.
        return Long.hashCode(this.time) + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "LoadParameter(type=" + this.type + ", time=" + this.time + ")";
    }
}
