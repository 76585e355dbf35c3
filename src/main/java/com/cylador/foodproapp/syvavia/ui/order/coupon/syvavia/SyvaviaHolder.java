/*
 * Like SyvaviaDefaults, an unassigned static CouponStateHolder and a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

public final class SyvaviaHolder {
    static CouponStateHolder stateHolder;
    public static final int $stable = 0;
}
