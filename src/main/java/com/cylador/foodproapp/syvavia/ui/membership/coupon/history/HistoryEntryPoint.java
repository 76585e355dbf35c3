/*
 * Empty type that the fragment's component is cast to on attach.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.history;

public interface HistoryEntryPoint {
}
