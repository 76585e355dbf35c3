/*
 * Value object that bundles a coupon list, a Benefit and a stamp badge string, compared, hashed
 * and printed by those three fields.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.membership2.Benefit;

public final class HeaderMembershipParameter {
    public final List coupons;
    public final Benefit benefit;
    public final String stampExpectedBadgeDateCount;

    /**
     * Each argument is rejected if null; the coupon list is stored by reference, so a later change
     * to it shows up in equals and hashCode.
     */
    public HeaderMembershipParameter(List coupons, Benefit benefit, String stampExpectedBadgeDateCount) {
        Intrinsics.checkNotNullParameter(coupons, "coupons");
        Intrinsics.checkNotNullParameter(benefit, "benefit");
        Intrinsics.checkNotNullParameter(stampExpectedBadgeDateCount, "stampExpectedBadgeDateCount");
        this.coupons = coupons;
        this.benefit = benefit;
        this.stampExpectedBadgeDateCount = stampExpectedBadgeDateCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderMembershipParameter)) {
            return false;
        }
        HeaderMembershipParameter headerMembershipParameter = (HeaderMembershipParameter) obj;
        // The fields are compared in declaration order and the check stops at the first mismatch;
        // the string is compared by content, not by identity.
        return Intrinsics.areEqual(this.coupons, headerMembershipParameter.coupons) && Intrinsics.areEqual(this.benefit, headerMembershipParameter.benefit) && Intrinsics.areEqual(this.stampExpectedBadgeDateCount, headerMembershipParameter.stampExpectedBadgeDateCount);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31 over the fields in order: (coupons * 31 + benefit) * 31
        // + string. With hashes 1, 2 and 3 the result is (31 + 2) * 31 + 3 = 1026.
        return this.stampExpectedBadgeDateCount.hashCode() + ((this.benefit.hashCode() + (this.coupons.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderMembershipParameter(coupons=");
        sb.append(this.coupons);
        sb.append(", benefit=");
        sb.append(this.benefit);
        sb.append(", stampExpectedBadgeDateCount=");
        // The badge string is appended after its label, then ")" closes the text.
        return strings.StringBuild.appendAndBuild(sb, this.stampExpectedBadgeDateCount, ")");
    }
}
