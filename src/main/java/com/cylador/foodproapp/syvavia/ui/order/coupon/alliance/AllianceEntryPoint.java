/*
 * Empty interface; Hilt_AllianceCouponFragment casts its component to it on first attach.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance;

public interface AllianceEntryPoint {
}
