/*
 * Empty interface that declares no members, so implementing it adds no behaviour.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

public interface GiftCardOrderMarker {
}
