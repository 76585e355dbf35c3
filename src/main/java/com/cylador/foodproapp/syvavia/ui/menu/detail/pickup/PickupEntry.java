/*
 * Marker type that the pickup fragment base casts its generated component to.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.pickup;

public interface PickupEntry {}
