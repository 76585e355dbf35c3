/*
 * Same shape as PickupHolder: a static PickupTimeViewModel slot, version zero.
 */
package com.cylador.foodproapp.syvavia.ui.order.pickup;

public final class PickupRegistry {

    public static final int entryPointVersion = 0;
    static PickupTimeViewModel entryPoint;
}
