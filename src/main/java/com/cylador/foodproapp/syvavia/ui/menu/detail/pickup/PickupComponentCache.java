/*
 * Holds a package-private static PickupViewModel slot and a version constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.pickup;

public final class PickupComponentCache {
	public static final int version = 0;
	static PickupViewModel component;
}
