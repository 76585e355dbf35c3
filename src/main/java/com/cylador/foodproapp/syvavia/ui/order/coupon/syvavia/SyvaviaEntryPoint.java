/*
 * Empty interface that Hilt_CouponFragment casts its component to on first attach.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

public interface SyvaviaEntryPoint {
}
