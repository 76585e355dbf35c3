/*
 * Holds one package-visible static CouponViewModel reference and a VERSION constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

public final class CouponRefHolder {
    static CouponViewModel instance;
    public static final int VERSION = 0;
}
