/*
 * An immutable value that bundles the inputs for a coupon load: config, the coupon and menu lists,
 * membership state, an optional benefit, delivery info and a time value. Construction rejects null
 * for every reference except the benefit. equals, hashCode and toString all cover all seven
 * fields. Two bundles with equal contents therefore compare equal, and a change in any single
 * field makes them differ.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import app.order.CartState;
import app.model.Config2;
import delivery.DeliveryInfo;
import kotlin.jvm.internal.Intrinsics;
import numbers.NumberParser;
import strings.StringBuilderUtils;

import java.util.List;

public final class LoadParameter2 {
    public final Config2 config;
    public final List coupons;
    public final List menus;
    public final CartState membership;
    public final RcpBenefit benefit;
    public final DeliveryInfo deliveryCharge;
    public final long time;

    /**
     * benefit is the only argument not checked for null; hashCode treats a null benefit as 0.
     */
    public LoadParameter2(Config2 config2, List list, List list2, CartState orderMembership, RcpBenefit rcpBenefit, DeliveryInfo deliveryInfo, long j) {
        Intrinsics.checkNotNullParameter(config2, "config");
        Intrinsics.checkNotNullParameter(list, "coupons");
        Intrinsics.checkNotNullParameter(list2, "menus");
        Intrinsics.checkNotNullParameter(orderMembership, "membership");
        Intrinsics.checkNotNullParameter(deliveryInfo, "deliveryCharge");
        this.config = config2;
        this.coupons = list;
        this.menus = list2;
        this.membership = orderMembership;
        this.benefit = rcpBenefit;
        this.deliveryCharge = deliveryInfo;
        this.time = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParameter2)) {
            return false;
        }
        LoadParameter2 loadParameter2 = (LoadParameter2) obj;
        if (!Intrinsics.areEqual(this.config, loadParameter2.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupons, loadParameter2.coupons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.menus, loadParameter2.menus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.membership, loadParameter2.membership)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefit, loadParameter2.benefit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryCharge, loadParameter2.deliveryCharge)) {
            return false;
        }
        // time is compared by value. The reference fields use equals, and a null benefit matches
        // only another null benefit.
        return this.time == loadParameter2.time;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields in the order config, coupons, menus, membership, benefit,
        // deliveryCharge, time, multiplying the running value by 31 between the later steps, so
        // equal bundles give equal hashes.
        return Long.hashCode(this.time) + ((this.deliveryCharge.hashCode() + (((this.benefit == null ? 0 : this.benefit.hashCode()) + ((this.membership.hashCode() + NumberParser.combineHash(NumberParser.combineHash(this.config.hashCode() * 31, this.coupons, 31), this.menus, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, ending with time and a closing parenthesis.
        StringBuilder sb = new StringBuilder("LoadParameter(config=");
        sb.append(this.config);
        sb.append(", coupons=");
        sb.append(this.coupons);
        sb.append(", menus=");
        sb.append(this.menus);
        sb.append(", membership=");
        sb.append(this.membership);
        sb.append(", benefit=");
        sb.append(this.benefit);
        sb.append(", deliveryCharge=");
        sb.append(this.deliveryCharge);
        sb.append(", time=");
        return StringBuilderUtils.appendLong(sb, this.time, ")");
    }
}
