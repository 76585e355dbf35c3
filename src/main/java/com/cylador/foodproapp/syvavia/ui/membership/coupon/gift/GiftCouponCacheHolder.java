/*
 * Holds one static GiftCouponViewModel reference and a default page constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift;

public final class GiftCouponCacheHolder {
    static GiftCouponViewModel instance;
    public static final int DEFAULT_PAGE = 0;

}
