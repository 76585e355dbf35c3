/*
 * A second package-visible static CouponViewModel slot, kept apart from CouponRefHolder, with
 * VERSION zero.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

public final class CouponRefHolder2 {
    static CouponViewModel instance;
    public static final int VERSION = 0;
}
