package com.cylador.foodproapp.syvavia.ui.more.config.leave;

import h0.l_2;

import java.util.List;

import oj.Intrinsics;

import app.membership2.AccountRecord;

import u.y_2;

/**
 * Value holding stamp, coupon and point data; all three must be non-null, which the constructor
 * checks.
 */
public final class MembershipParameter {
    public final AccountRecord stampLoad;
    public final List coupons;
    public final List points;

    public MembershipParameter(AccountRecord accountRecord, List list, List list2) {
        Intrinsics.f("stampLoad", accountRecord);
        Intrinsics.f("coupons", list);
        Intrinsics.f("points", list2);
        this.stampLoad = accountRecord;
        this.coupons = list;
        this.points = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipParameter)) {
            return false;
        }
        MembershipParameter membershipParameter = (MembershipParameter) obj;
        // Equality compares all three fields, so equal parameters are treated as the same value by
        // anything that compares them.
        return Intrinsics.a(this.stampLoad, membershipParameter.stampLoad) && Intrinsics.a(this.coupons, membershipParameter.coupons) && Intrinsics.a(this.points, membershipParameter.points);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in a 31-based hash, with stampLoad first, then coupons, then points.
        return this.points.hashCode() + l_2.h(this.stampLoad.hashCode() * 31, this.coupons, 31);
    }

    @Override
    public final String toString() {
        return y_2.i(new StringBuilder("MembershipParameter(stampLoad=").append(this.stampLoad).append(", coupons=").append(this.coupons)
                .append(", points="), this.points, ")");
    }
}
