/*
 * Package-visible static PointExpiredViewModel slot plus a default-state constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.expired;

public final class ExpiredEventHolder {
    public static final int DEFAULT_STATE = 0;
    static PointExpiredViewModel instance;
}
