/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt;

public interface ReceiptCallback {
}
