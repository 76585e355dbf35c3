package com.cylador.foodproapp.syvavia.ui.membership.coupon;

/**
 * Second static CartCallbacks slot, separate from CouponRefHolder.
 */
public final class CouponRefHolder2 {
    static CartCallbacks instance;
    public static final int VERSION = 0;
}
