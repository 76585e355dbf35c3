/*
 * An immutable pair of two longs that compares, hashes and prints by both fields, so two instances
 * with equal values act as the same map key or set entry.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp;

import java.lang.StringBuilder;

public final class LoadParameter {
    public final long membershipForcedLoad;
    public final long time;

    public LoadParameter(long membershipForcedLoad, long time) {
        this.membershipForcedLoad = membershipForcedLoad;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or any other type fails this test, so the method returns false for it.
        if (!(obj instanceof LoadParameter)) {
            return false;
        }
        LoadParameter loadParameter = (LoadParameter) obj;
        if (this.membershipForcedLoad != loadParameter.membershipForcedLoad) {
            return false;
        }
        return this.time == loadParameter.time;
    }

    @Override
    public final int hashCode() {
        // Field-based hash in the same order equals checks; for example, time 2 and
        // membershipForcedLoad 1 give 2 + 1 × 31 = 33.
        return Long.hashCode(this.time) + (Long.hashCode(this.membershipForcedLoad) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoadParameter(membershipForcedLoad=");
        builder.append(this.membershipForcedLoad);
        builder.append(", time=");
        return builder.append(this.time).append(")").toString();
    }
}
