/*
 * Immutable value holding a coupon list, the selected franchise and a sort choice, compared field
 * by field so equal inputs are treated as the same sort request.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import java.util.List;

public final class SortParameter {
    public final List coupons;
    public final app.membership2.MembershipFranchise selected;
    public final app.membership.CouponSort sort;

    public SortParameter(List coupons, app.membership2.MembershipFranchise selected, app.membership.CouponSort sort) {
        // Each check throws NullPointerException naming the parameter, so none of the three final
        // fields is ever null, which hashCode relies on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coupons, "coupons");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "selected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sort, "sort");
        // The list is kept as given, so later changes to it change equals and hashCode too.
        this.coupons = coupons;
        this.selected = selected;
        this.sort = sort;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortParameter)) {
            return false;
        }
        SortParameter sortParameter = (SortParameter) obj;
        // The sort key is compared by identity, which holds as CouponSort is an enum.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.coupons, sortParameter.coupons) && kotlin.jvm.internal.Intrinsics.areEqual(this.selected, sortParameter.selected) && this.sort == sortParameter.sort;
    }

    @Override
    public final int hashCode() {
        // Computes (coupons*31+selected)*31+sort. For example, hashes 1, 2 and 3 give (31+2)*31+3
        // = 1026.
        return this.sort.hashCode() + ((this.selected.hashCode() + (this.coupons.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SortParameter(coupons=" + this.coupons + ", selected=" + this.selected + ", sort=" + this.sort + ")";
    }
}
