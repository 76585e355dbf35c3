/*
 * Holds a package-visible static MapViewModel slot and a constant INDEX of 0.
 */
package com.cylador.foodproapp.syvavia.ui.order.address.map;

public final class DeliveryAddressMapLazyHolder {
    static MapViewModel instance;
    public static final int INDEX = 0;
}
