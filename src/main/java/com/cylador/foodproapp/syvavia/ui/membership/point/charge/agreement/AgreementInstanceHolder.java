/*
 * Package-visible static AgreementViewModel slot plus a default-state constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement;

public final class AgreementInstanceHolder {

    static AgreementViewModel instance;
    public static final int DEFAULT_STATE = 0;
}
