/*
 * Groups five membership lists (promotions, coupons, points, alliance coupons and lsm coupons)
 * into one value that compares and hashes by all five. The lists are stored as given, without
 * copies. Only coupons, lsm coupons and promotions have getters.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuild;
import helpers.NumberParser;

public final class MembershipParameter {
    public final List promotions;
    public final List<com.cylador.foodproapp.syvavia.data.membership.Coupon> coupons;
    public final List<app.membership2.Point> points;
    public final List<com.cylador.foodproapp.syvavia.data.membership.Coupon> allianceCoupons;
    public final List lsmCoupons;

    public MembershipParameter(List promotions, List coupons, List points, List allianceCoupons, List lsmCoupons) {
        // The null check and the getter spell the promotions list as protmotions, so a null
        // promotions list is reported under that name.
        Intrinsics.checkNotNullParameter(promotions, "protmotions");
        Intrinsics.checkNotNullParameter(coupons, "coupons");
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(allianceCoupons, "allianceCoupons");
        Intrinsics.checkNotNullParameter(lsmCoupons, "lsmCoupons");
        this.promotions = promotions;
        this.coupons = coupons;
        this.points = points;
        this.allianceCoupons = allianceCoupons;
        this.lsmCoupons = lsmCoupons;
    }

    public final List<com.cylador.foodproapp.syvavia.data.membership.Coupon> getCoupons() {
        return this.coupons;
    }

    public final List getLsmCoupons() {
        return this.lsmCoupons;
    }

    public final List getProtmotions() {
        return this.promotions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipParameter)) {
            return false;
        }
        // Lists compare element by element in order, so the same coupons in a different order make
        // two parameters unequal, while any two empty lists are equal.
        MembershipParameter membershipParameter = (MembershipParameter) obj;
        return Intrinsics.areEqual(this.promotions, membershipParameter.promotions) && Intrinsics.areEqual(this.coupons, membershipParameter.coupons) && Intrinsics.areEqual(this.points, membershipParameter.points) && Intrinsics.areEqual(this.allianceCoupons, membershipParameter.allianceCoupons) && Intrinsics.areEqual(this.lsmCoupons, membershipParameter.lsmCoupons);
    }

    /**
     * Starts from the promotions hash times 31, folds coupons, points and allianceCoupons in that
     * order, then adds the lsmCoupons hash unmultiplied.
     */
    public final int hashCode() {
        return this.lsmCoupons.hashCode() + NumberParser.hashObject(NumberParser.hashObject(NumberParser.hashObject(this.promotions.hashCode() * 31, this.coupons, 31), this.points, 31), this.allianceCoupons, 31);
    }

    /**
     * The text labels the first list protmotions, matching the getter rather than the field.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MembershipParameter(protmotions=");
        sb.append(this.promotions);
        sb.append(", coupons=");
        sb.append(this.coupons);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(", allianceCoupons=");
        sb.append(this.allianceCoupons);
        sb.append(", lsmCoupons=");
        return StringBuild.appendAndBuild(sb, this.lsmCoupons, ")");
    }
}
