/*
 * Empty interface in the gift card detail package; it declares no methods.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

public interface GiftCardDetailCallback {
}
