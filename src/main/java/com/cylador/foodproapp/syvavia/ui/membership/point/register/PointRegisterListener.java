/*
 * Declares an empty interface with no methods in this package.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.register;

public interface PointRegisterListener {
}
