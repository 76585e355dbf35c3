/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package com.cylador.foodproapp.syvavia.ui.order.address.map;

public interface DeliveryAddressMapOptions {}
