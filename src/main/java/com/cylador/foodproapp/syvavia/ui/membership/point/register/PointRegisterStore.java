/*
 * Keeps a package-visible static PointRegisterViewModel reference and a zero $stable constant.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.register;

public final class PointRegisterStore {
    public static final int $stable = 0;
    static PointRegisterViewModel instance;
}
