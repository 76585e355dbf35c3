/*
 * An interface that declares no methods, so implementing it requires nothing.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history;

public interface GiftCardHistoryCallback {
}
