/*
 * Marker interface with no members; implementing it adds no methods.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift;

public interface GiftCouponListener {
}
