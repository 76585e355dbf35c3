/*
 * Holds one static PointChargeViewModel field and an integer constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge;

public final class PointChargeRepositoryHolder {
    static PointChargeViewModel repository;
    public static final int defaultValue = 0;
}
