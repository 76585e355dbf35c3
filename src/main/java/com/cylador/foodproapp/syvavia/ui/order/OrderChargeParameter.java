/*
 * An immutable pair of a LoadResult and an RcpBenefit, both required at construction, with value
 * equality over the two fields.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import kotlin.jvm.internal.Intrinsics;

public final class OrderChargeParameter {
    public final LoadResult load;
    public final RcpBenefit benefit;
    /**
     * The Kotlin null checks throw at once if either argument is null, so equals, hashCode and
     * toString never meet a null field.
     */
    public OrderChargeParameter(LoadResult orderParams, RcpBenefit rcpBenefit) {
        Intrinsics.checkNotNullParameter(orderParams, "load");
        Intrinsics.checkNotNullParameter(rcpBenefit, "benefit");
        this.load = orderParams;
        this.benefit = rcpBenefit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderChargeParameter)) {
            return false;
        } else {
            OrderChargeParameter that = (OrderChargeParameter) other;
            if (!Intrinsics.areEqual(this.load, that.load)) {
                return false;
            } else if (!Intrinsics.areEqual(this.benefit, that.benefit)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is load's hash times 31 plus benefit's hash; for example, hashes 2 and 5 give
        // 67, and objects equal under equals hash alike.
        return this.benefit.hashCode() + (this.load.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OrderChargeParameter(load=" + this.load + ", benefit=" + this.benefit + ")";
    }
}
