/*
 * Carries a package-visible static PaymentViewModel slot, null until assigned, and a public
 * constant NONE equal to 0.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment;

public final class PaymentRepositoryHolder {
    static PaymentViewModel instance;
    public static final int NONE = 0;
}
