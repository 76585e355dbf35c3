/*
 * Immutable pair of longs, membershipForcedLoad and time, compared by value, so two parameters
 * with equal numbers are interchangeable as keys.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

public final class LoadParameter {
    public final long membershipForcedLoad;
    public final long time;

    public LoadParameter(long membershipForcedLoad, long time) {
        this.membershipForcedLoad = membershipForcedLoad;
        this.time = time;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParameter)) {
            return false;
        }
        LoadParameter loadParameter = (LoadParameter) obj;
        return this.membershipForcedLoad == loadParameter.membershipForcedLoad && this.time == loadParameter.time;
    }

    @Override
    public final int hashCode() {
        // Equals 31*hash(membershipForcedLoad)+hash(time). For example, 1 and 2 give 31*1+2 = 33,
        // since Long.hashCode of a small non-negative long is the value itself.
        return Long.hashCode(this.time) + Long.hashCode(this.membershipForcedLoad) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadParameter(membershipForcedLoad=");
        sb.append(this.membershipForcedLoad);
        sb.append(", time=");
        return sb.append(this.time).append(")").toString();
    }
}
