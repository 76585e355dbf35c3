/*
 * Holds one static PointAboutViewModel field and an integer constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.about;

public final class PointAboutFactoryHolder {
    static PointAboutViewModel component;
    public static final int defaultValue = 0;
}
