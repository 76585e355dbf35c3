/*
 * Declares an empty interface with no members, so it marks a type only.
 */
package com.cylador.foodproapp.syvavia.ui.order.point;

public interface PointCallbacks {
}
