/*
 * Holds one static PointChargeViewModel field and an integer constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge;

public final class PointChargeViewModelHolder {
    static PointChargeViewModel viewModel;
    public static final int defaultValue = 0;
}
