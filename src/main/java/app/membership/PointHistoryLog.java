/*
 * Wraps one point log as an item of the point history list, alongside PointHistorySection headings
 * under the shared PointHistoryItem type. Equality, hash and text all delegate to the wrapped log,
 * which is checked non-null at construction.
 */
package app.membership;

import com.cylador.foodproapp.syvavia.data.membership.PointLog;

import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryLog implements PointHistoryItem {
    public final PointLog log;

    public PointHistoryLog(PointLog log) {
        Intrinsics.checkNotNullParameter(log, "log");
        this.log = log;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointHistoryLog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.log, ((PointHistoryLog) obj).log)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.log.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PointHistoryLog(log=");
        sb.append(this.log);
        sb.append(")");
        return sb.toString();
    }
}
