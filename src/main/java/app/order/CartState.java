package app.order;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import helpers.NumberParser;

/**
 * Cart-level discount sources. All five lists are required non-null.
 */
public final class CartState {
    public final int fcode;
    public final List promotions;
    public final List coupons;
    public final List points;
    public final List allianceCoupons;
    public final List lsmCoupons;

    public CartState(int fcode, List promotions, List coupons, List points, List allianceCoupons, List lsmCoupons) {
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        Intrinsics.checkNotNullParameter(coupons, "coupons");
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(allianceCoupons, "allianceCoupons");
        Intrinsics.checkNotNullParameter(lsmCoupons, "lsmCoupons");
        // The lists are kept as passed, so later changes by the caller show up in equals, hashCode
        // and toString.
        this.fcode = fcode;
        this.promotions = promotions;
        this.coupons = coupons;
        this.points = points;
        this.allianceCoupons = allianceCoupons;
        this.lsmCoupons = lsmCoupons;
    }

    public final List getCoupons() {
        return this.coupons;
    }

    public final int getFcode() {
        return this.fcode;
    }

    public final List getPromotions() {
        return this.promotions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartState)) {
            return false;
        }
        CartState cartState = (CartState) other;
        if (this.fcode != cartState.fcode || !Intrinsics.areEqual(this.promotions, cartState.promotions) || !Intrinsics.areEqual(this.coupons, cartState.coupons) || !Intrinsics.areEqual(this.points, cartState.points) || !Intrinsics.areEqual(this.allianceCoupons, cartState.allianceCoupons) || !Intrinsics.areEqual(this.lsmCoupons, cartState.lsmCoupons)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = NumberParser.hashObject(NumberParser.hashObject(NumberParser.hashObject(NumberParser.hashObject(Integer.hashCode(this.fcode) * 31, this.promotions, 31), this.coupons, 31), this.points, 31), this.allianceCoupons, 31);
        // lsmCoupons is added last without the ×31 step used for the other fields.
        return this.lsmCoupons.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "RcpMembership(fcode=" + this.fcode + ", promotions=" + this.promotions + ", coupons=" + this.coupons + ", points=" + this.points
                + ", allianceCoupons=" + this.allianceCoupons + ", lsmCoupons=" + this.lsmCoupons + ")";
    }
}
