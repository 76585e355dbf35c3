/*
 * Holder for the same five non-null values as BenefitParameter plus a long time. Because time
 * takes part in equals and hashCode, two instances with identical config, promotions, coupon,
 * benefit and menus still differ when their times differ.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import app.model.Config2;

import java.util.List;

public final class LoadParameter {

    public final Config2 config;

    public final List promotions;

    public final Coupon coupon;

    public final RcpBenefit benefit;

    public final List menus;

    /**
     * Compared by value; e.g. time 100 versus 101 makes equals false even when every other field
     * matches.
     */
    public final long time;

    /**
     * Null checks cover the five reference arguments; time is a primitive and needs none.
     */
    public LoadParameter(Config2 config2, List list, Coupon coupon2, RcpBenefit rcpBenefit, List list2, long j) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config2, "config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "promotions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coupon2, "coupon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rcpBenefit, "benefit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "menus");
        this.config = config2;
        this.promotions = list;
        this.coupon = coupon2;
        this.benefit = rcpBenefit;
        this.menus = list2;
        this.time = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParameter)) {
            return false;
        }
        LoadParameter loadParameter = (LoadParameter) obj;
        // time is compared last with !=, after the five reference fields.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.config, loadParameter.config) || !kotlin.jvm.internal.Intrinsics.areEqual(this.promotions, loadParameter.promotions) || !kotlin.jvm.internal.Intrinsics.areEqual(this.coupon, loadParameter.coupon) || !kotlin.jvm.internal.Intrinsics.areEqual(this.benefit, loadParameter.benefit) || !kotlin.jvm.internal.Intrinsics.areEqual(this.menus, loadParameter.menus) || this.time != loadParameter.time) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Adds Long.hashCode(time) to the hash of the other five fields, combined in declaration
        // order with multiplier 31.
        return Long.hashCode(this.time) + helpers.NumberParser.hashObject((this.benefit.hashCode() + ((this.coupon.hashCode() + helpers.NumberParser.hashObject(this.config.hashCode() * 31, this.promotions, 31)) * 31)) * 31, this.menus, 31);
    }

    public final String toString() {
        // Prints every field, ending with time, e.g. "..., time=100)".
        return "LoadParameter(config=" + this.config + ", promotions=" + this.promotions + ", coupon=" + this.coupon + ", benefit=" + this.benefit + ", menus=" + this.menus + ", time=" + this.time + ")";
    }
}
