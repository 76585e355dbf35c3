/*
 * Bundles the membership data of an order: an fcode plus five lists of promotions, coupons,
 * points, alliance coupons and lsm coupons, each required non-null by the constructor. Besides
 * field-wise equality, hashing and a printed form, it hands out the same list objects under
 * several getter names. promotions comes through four of them, lsmCoupons through two and coupons
 * through two, while points and allianceCoupons are read from their public fields.
 */
package app.order;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util.NumberParser;

public final class CartState {
    public final int fcode;
    public final List<app.membership2.CategoryFilter> promotions;
    public final List<com.cylador.foodproapp.syvavia.data.membership.Coupon> coupons;
    public final List<app.membership2.Point> points;
    public final List<com.cylador.foodproapp.syvavia.data.membership.Coupon> allianceCoupons;
    public final List<com.cylador.foodproapp.syvavia.data.membership.Coupon> lsmCoupons;

    /**
     * The parameters are raw Lists stored into typed fields without an element check, so a list
     * holding another element type is accepted here and fails only where its elements are read as
     * the declared type.
     */
    public CartState(int fcode, List promotions, List coupons, List points, List allianceCoupons, List lsmCoupons) {
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        Intrinsics.checkNotNullParameter(coupons, "coupons");
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(allianceCoupons, "allianceCoupons");
        Intrinsics.checkNotNullParameter(lsmCoupons, "lsmCoupons");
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
        // Two states are equal only when fcode matches and all five lists are equal element by
        // element in order, as List.equals compares them.
        if (this.fcode != cartState.fcode || !Intrinsics.areEqual(this.promotions, cartState.promotions) || !Intrinsics.areEqual(this.coupons, cartState.coupons) || !Intrinsics.areEqual(this.points, cartState.points) || !Intrinsics.areEqual(this.allianceCoupons, cartState.allianceCoupons) || !Intrinsics.areEqual(this.lsmCoupons, cartState.lsmCoupons)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fcode and the first four lists with multiplier 31 through NumberParser helpers,
        // then adds lsmCoupons' hash, covering the same six fields equals compares.
        int hash = NumberParser.hashObject(NumberParser.hashObject(NumberParser.hashObject(NumberParser.hashObject(Integer.hashCode(this.fcode) * 31, this.promotions, 31), this.coupons, 31), this.points, 31), this.allianceCoupons, 31);
        return this.lsmCoupons.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "RcpMembership(fcode=" + this.fcode + ", promotions=" + this.promotions + ", coupons=" + this.coupons + ", points=" + this.points
                + ", allianceCoupons=" + this.allianceCoupons + ", lsmCoupons=" + this.lsmCoupons + ")";
    }

    /** The member's coupons (the order check's name for getCoupons). */
    public final List<com.cylador.foodproapp.syvavia.data.membership.Coupon> coupons() {
        return coupons;
    }

    /** The promotions of the order (the order check's name for getPromotions). */
    public final List<app.membership2.CategoryFilter> getCategories() {
        // Returns the very list object held in promotions, as do getPromotions, getCharges and
        // getMenus, so a change made to it through one getter shows through the others.
        return promotions;
    }

    /** The local-store coupons, applied per menu as menu coupons. */
    public final List<com.cylador.foodproapp.syvavia.data.membership.Coupon> getMenuCoupons() {
        return lsmCoupons;
    }

    /** The local-store coupons (the order summary's name for getMenuCoupons). */
    public final List<com.cylador.foodproapp.syvavia.data.membership.Coupon> getSecondaryCoupons() {
        return lsmCoupons;
    }

    /** The promotions the menus' discounts are ranked by (CouponPriority.build). */
    public final List<app.membership2.CategoryFilter> getCharges() {
        return promotions;
    }

    /** The promotions the menus' discounts are counted by (CouponPriority.countQuantities). */
    public final List<app.membership2.CategoryFilter> getMenus() {
        return promotions;
    }
}
