/*
 * Bundles the inputs of one receipt load (an order record, three lists and card info) into an
 * immutable value with field-wise equality, so two loads with equal inputs compare equal. equals
 * uses Intrinsics.areEqual and tolerates null fields, but hashCode calls rcp.hashCode() and
 * receipt.hashCode() directly, so it needs both of them to be non-null.
 */
package receipt;

import hashing.NumberParser;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.order.Rcp;

import card.CardInfo;

public final class LoadParameter {
    public final Rcp rcp;
    public final List carts;
    public final List points;
    public final List coupons;
    public final CardInfo receipt;

    public LoadParameter(Rcp rcp, List carts, List points, List coupons, CardInfo receipt) {
        this.rcp = rcp;
        this.carts = carts;
        this.points = points;
        this.coupons = coupons;
        this.receipt = receipt;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof LoadParameter))
            return false;

        LoadParameter parameter = (LoadParameter) object;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        if (!Intrinsics.areEqual(this.rcp, parameter.rcp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carts, parameter.carts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, parameter.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupons, parameter.coupons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receipt, parameter.receipt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from rcp's hash and folds in each list with NumberParser.hashCombine using factor
        // 31; receipt's hash is added last with no multiplier.
        int result = this.rcp.hashCode();
        result = NumberParser.hashCombine(result * 31, this.carts, 31);
        result = NumberParser.hashCombine(result, this.points, 31);
        result = NumberParser.hashCombine(result, this.coupons, 31);
        return result + this.receipt.hashCode();
    }

    @Override
    public final String toString() {
        // Each field is printed under its own name in declaration order; the lists use their own
        // toString.
        return "LoadParameter(rcp=" +
                this.rcp +
                ", carts=" +
                this.carts +
                ", points=" +
                this.points +
                ", coupons=" +
                this.coupons +
                ", receipt=" +
                this.receipt +
                ")";
    }
}
