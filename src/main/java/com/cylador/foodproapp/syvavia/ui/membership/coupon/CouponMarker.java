/*
 * Declares no members, so implementing it adds nothing a class must provide.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

public interface CouponMarker {
}
