/*
 * Empty interface that Hilt_CouponListFragment casts its component to on first attach.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

public interface SyvaviaMarker {
}
