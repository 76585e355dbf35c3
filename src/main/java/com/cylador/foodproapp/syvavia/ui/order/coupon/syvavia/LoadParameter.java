package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import config.AppConfig;

import java.util.List;

/**
 * Like BenefitParameter plus a time value, so identical inputs at different times are not equal.
 */
public final class LoadParameter {

    public final AppConfig config;

    public final List promotions;

    public final Coupon coupon;

    public final RcpBenefit benefit;

    public final List menus;

    public final long time;

    /**
     * The five object arguments must be non-null; time is a raw long.
     */
    public LoadParameter(AppConfig config2, List list, Coupon coupon2, RcpBenefit rcpBenefit, List list2, long j) {
        oj.k_2.f("config", config2);
        oj.k_2.f("promotions", list);
        oj.k_2.f("coupon", coupon2);
        oj.k_2.f("benefit", rcpBenefit);
        oj.k_2.f("menus", list2);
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
        // Comparing time as well means a reload with the same data still counts as a new value.
        if (!oj.k_2.a(this.config, loadParameter.config) || !oj.k_2.a(this.promotions, loadParameter.promotions) || !oj.k_2.a(this.coupon, loadParameter.coupon) || !oj.k_2.a(this.benefit, loadParameter.benefit) || !oj.k_2.a(this.menus, loadParameter.menus) || this.time != loadParameter.time) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fold of the six fields with 31, with time added last by Long.hashCode.
        return Long.hashCode(this.time) + h0.l_2.h((this.benefit.hashCode() + ((this.coupon.hashCode() + h0.l_2.h(this.config.hashCode() * 31, this.promotions, 31)) * 31)) * 31, this.menus, 31);
    }

    public final String toString() {
        return "LoadParameter(config=" + this.config + ", promotions=" + this.promotions + ", coupon=" + this.coupon + ", benefit=" + this.benefit + ", menus=" + this.menus + ", time=" + this.time + ")";
    }
}
