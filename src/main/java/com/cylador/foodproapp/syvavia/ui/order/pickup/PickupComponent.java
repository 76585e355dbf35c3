/*
 * Empty interface that PickupFragmentBase casts its component to on attach.
 */
package com.cylador.foodproapp.syvavia.ui.order.pickup;

public interface PickupComponent {

}
