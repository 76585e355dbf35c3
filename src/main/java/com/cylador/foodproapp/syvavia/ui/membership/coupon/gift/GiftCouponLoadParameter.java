/*
 * Immutable value pairing two longs. equals and hashCode both use the two fields, so two
 * parameters built from the same numbers are interchangeable as keys or when compared.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift;

import java.lang.StringBuilder;

public final class GiftCouponLoadParameter {
    public final long membershipForcedLoad;
    public final long time;

    public GiftCouponLoadParameter(long membershipForcedLoad, long time) {
        this.membershipForcedLoad = membershipForcedLoad;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GiftCouponLoadParameter)) return false;
        GiftCouponLoadParameter o = (GiftCouponLoadParameter)other;
        if (this.membershipForcedLoad != o.membershipForcedLoad) return false;
        return this.time == o.time;
    }

    @Override
    public final int hashCode() {
        int result = Long
            .hashCode(this.membershipForcedLoad);
        // Long.hashCode folds the high 32 bits into the low ones. For (1, 2) the result is 31 * 1
        // + 2 = 33, so swapped values give different hashes.
        return result * 31 + Long.hashCode(this.time);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadParameter(membershipForcedLoad=");
        sb.append(this.membershipForcedLoad);
        sb.append(", time=");
        return sb.append(this.time).append(")").toString();
    }
}
