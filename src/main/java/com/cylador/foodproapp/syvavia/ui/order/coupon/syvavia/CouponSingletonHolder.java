/*
 * Same shape as CouponRepositoryHolder: a static CouponViewModel slot plus a constant of 0.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

public final class CouponSingletonHolder {
    static CouponViewModel instance;

    public static final int DEFAULT_VALUE = 0;
}
