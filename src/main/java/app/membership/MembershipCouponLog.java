/*
 * Pairs a section string with an optional coupon as one entry of a coupon log, with value equality
 * over both fields. The section is checked non-null at construction, but the coupon may be null.
 * equals, hashCode and toString all accept a null coupon.
 */
package app.membership;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipCouponLog {
    public final String section;
    public final Coupon coupon;

    public MembershipCouponLog(String section, Coupon coupon) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
        this.coupon = coupon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipCouponLog)) {
            return false;
        }
        MembershipCouponLog membershipCouponLog = (MembershipCouponLog) obj;
        if (!Intrinsics.areEqual(this.section, membershipCouponLog.section) || !Intrinsics.areEqual(this.coupon, membershipCouponLog.coupon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The section hash times 31, plus the coupon's hash or 0 for a null coupon, so logs that
        // are equal also hash the same.
        int hashCode = this.section.hashCode() * 31;
        Coupon coupon = this.coupon;
        return hashCode + (coupon == null ? 0 : coupon.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MembershipCouponLog(section=");
        sb.append(this.section);
        sb.append(", coupon=");
        sb.append(this.coupon);
        sb.append(")");
        return sb.toString();
    }
}
