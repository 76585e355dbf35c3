/*
 * Static PaymentSuccessViewModel slot with entry point version constant zero.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment.result;

public final class PaymentResultHolder {

    public static final int entryPointVersion = 0;
    static PaymentSuccessViewModel entryPoint;
}
