/*
 * Holds a package-visible static CouponStateHolder, never assigned here, plus a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

public final class SyvaviaDefaults {
    static CouponStateHolder stateHolder;
    public static final int $stable = 0;
}
