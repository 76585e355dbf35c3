/*
 * Declares an empty interface that the attaching fragment casts its component to.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.about;

public interface PointAboutEntryPoint {
}
