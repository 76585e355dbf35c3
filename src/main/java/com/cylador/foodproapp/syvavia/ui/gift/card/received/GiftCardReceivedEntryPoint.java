package com.cylador.foodproapp.syvavia.ui.gift.card.received;

/**
 * Entry point that the generated component is cast to when the fragment is injected.
 */
public interface GiftCardReceivedEntryPoint {
}
