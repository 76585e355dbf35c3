/*
 * Static, package-visible PointViewModel slot and a zero MODE_NONE constant.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point;

public final class PointStateHolder {
    static PointViewModel viewModel;
    public static final int MODE_NONE = 0;
}
