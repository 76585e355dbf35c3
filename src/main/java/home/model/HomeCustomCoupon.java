/*
 * Home custom card of the coupon kind: it wraps one non-null HomeCustomData and reports the fixed
 * Coupon type whatever the data's own sequence holds.
 */
package home.model;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCustomCoupon implements HomeCustom {

    public final HomeCustomData data;

    public HomeCustomCoupon(HomeCustomData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public HomeCustomType getType() {
        return HomeCustomType.Coupon;
    }

    @Override
    public HomeCustomData getData() {
        return data;
    }

    @Override
    public int count() {
        // Coupon cards carry no count, so this is always zero, unlike the store and simple order
        // cards, which parse ment6.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeCustomCoupon)) return false;

        HomeCustomCoupon other = (HomeCustomCoupon)obj;
        // Equality and hash depend only on data, so two coupon cards with equal data are
        // interchangeable.
        if (!Intrinsics.areEqual(data, other.data)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = data.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "HomeCustomCoupon(data=" + data + ")";
    }
}
