/*
 * Keeps one static PointViewModel field, unset here, and a constant 0.
 */
package com.cylador.foodproapp.syvavia.ui.order.point;

public final class PointStateHolder {
    static PointViewModel instance;
    public static final int DEFAULT_VALUE = 0;
}
