/*
 * Empty marker interface with no members, so implementing it requires no methods.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment;

public interface PaymentEvents {
}
