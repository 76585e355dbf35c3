/*
 * Declares an empty interface with no members, which types can implement as a marker.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

public interface CartMarker2 {
}
