/*
 * Holds a package-wide static CouponViewModel slot and an integer constant of 0.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

public final class CouponRepositoryHolder {
    public static final int DEFAULT_VALUE = 0;

    static CouponViewModel instance;

    public CouponRepositoryHolder() {
    }
}
