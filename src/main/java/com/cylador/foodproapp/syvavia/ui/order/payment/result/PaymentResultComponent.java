/*
 * Empty interface that the payment result fragment base casts its component to.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment.result;

public interface PaymentResultComponent {

}
