/*
 * Empty type that the menu fragment's component is cast to on attach.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.menu;

public interface MenuEntryPoint {
}
