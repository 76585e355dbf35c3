/*
 * Package-visible static PointHistoryViewModel slot plus a default-state constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

public final class PointHistoryEventHolder {

    public static final int DEFAULT_STATE = 0;
    static PointHistoryViewModel instance;
}
