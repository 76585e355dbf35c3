/*
 * Holds one static DisableOrderViewModel reference and a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.order.disable;

public final class OrderDisableCache {
    static DisableOrderViewModel cache;
    public static final int defaultInt = 0;
}
