/*
 * Holds a package-visible static OrderCarrierViewModel field and an INDEX fixed at 0.
 */
package com.cylador.foodproapp.syvavia.ui.order.carrier;

public final class CarrierComponentCache {
    static OrderCarrierViewModel instance;
    public static final int INDEX = 0;
}
