/*
 * Immutable pair of a coupon item list and the ids chosen from it. equals and hashCode compare
 * both lists by content, and items may be null.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCouponSelectedParameter {
    public final List items;
    public final List selectedIds;

    public GiftCouponSelectedParameter(List items, List selectedIds) {
        // A null selectedIds makes Intrinsics throw at once; items is not checked, so it may be
        // null.
        Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
        this.items = items;
        this.selectedIds = selectedIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GiftCouponSelectedParameter)) return false;
        GiftCouponSelectedParameter o = (GiftCouponSelectedParameter)other;
        // areEqual is null-safe: two null item lists count as equal, and a null list never equals
        // a non-null one.
        if (!Intrinsics.areEqual(this.items, o.items)) return false;
        if (!Intrinsics.areEqual(this.selectedIds, o.selectedIds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes a null items list as 0, consistent with equals, which
        // accepts it.
        int result = this.items == null ? 0 : this.items
            .hashCode();
        return result * 31 + this.selectedIds.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectedParameter(items=" + this.items + ", selectedIds=" + this.selectedIds + ")";
    }
}
