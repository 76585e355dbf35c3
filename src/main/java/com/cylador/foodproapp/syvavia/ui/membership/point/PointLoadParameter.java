/*
 * Immutable pair of longs compared by content, with equals and hashCode in agreement, so equal
 * pairs work as map keys or change-detection values.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point;

import java.lang.StringBuilder;

public final class PointLoadParameter {
    public final long membershipForcedLoad;
    public final long time;

    public PointLoadParameter(long membershipForcedLoad, long time) {
        this.membershipForcedLoad = membershipForcedLoad;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointLoadParameter)) {
            return false;
        }
        PointLoadParameter pointLoadParameter = (PointLoadParameter) obj;
        if (this.membershipForcedLoad != pointLoadParameter.membershipForcedLoad) {
            return false;
        }
        return this.time == pointLoadParameter.time;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the first field's hash plus the second's. For (1, 2) that is 31 * 1 +
        // 2 = 33, and int overflow wraps silently.
        return Long.hashCode(this.time) + (Long.hashCode(this.membershipForcedLoad) * 31);
    }

    @Override
    public final String toString() {
        // Produces, for example, LoadParameter(membershipForcedLoad=1, time=2).
        StringBuilder sb = new StringBuilder("LoadParameter(membershipForcedLoad=");
        sb.append(this.membershipForcedLoad);
        sb.append(", time=");
        return sb.append(this.time).append(")").toString();
    }
}
