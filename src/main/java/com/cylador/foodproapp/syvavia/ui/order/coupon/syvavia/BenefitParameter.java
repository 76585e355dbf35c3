/*
 * Holder with five final, non-null fields: config, promotions, coupon, benefit and menus. equals,
 * hashCode and toString cover exactly those five fields, so two instances built from equal inputs
 * compare equal.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import app.model.Config2;

import java.util.List;

public final class BenefitParameter {

    public final Config2 config;

    public final List promotions;

    public final Coupon coupon;

    public final RcpBenefit benefit;

    public final List menus;

    /**
     * Each argument is checked for null first; a null throws naming the parameter, so no instance
     * with a null field is ever created.
     */
    public BenefitParameter(Config2 config2, List list, Coupon coupon2, RcpBenefit rcpBenefit, List list2) {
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
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenefitParameter)) {
            return false;
        }
        BenefitParameter benefitParameter = (BenefitParameter) obj;
        // Lists are compared with List.equals, element by element in order; any field mismatch
        // returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.config, benefitParameter.config) || !kotlin.jvm.internal.Intrinsics.areEqual(this.promotions, benefitParameter.promotions) || !kotlin.jvm.internal.Intrinsics.areEqual(this.coupon, benefitParameter.coupon) || !kotlin.jvm.internal.Intrinsics.areEqual(this.benefit, benefitParameter.benefit) || !kotlin.jvm.internal.Intrinsics.areEqual(this.menus, benefitParameter.menus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, promotions through hashObject,
        // so it uses the same fields as equals.
        return this.menus.hashCode() + ((this.benefit.hashCode() + ((this.coupon.hashCode() + helpers.NumberParser.hashObject(this.config.hashCode() * 31, this.promotions, 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder r = new StringBuilder("BenefitParameter(config=");
        r.append(this.config);
        r.append(", promotions=");
        r.append(this.promotions);
        r.append(", coupon=");
        r.append(this.coupon);
        r.append(", benefit=");
        r.append(this.benefit);
        r.append(", menus=");
        // The last step passes menus and the closing parenthesis to appendAndBuild, which returns
        // the finished string.
        return strings.StringBuild.appendAndBuild(r, this.menus, ")");
    }
}
