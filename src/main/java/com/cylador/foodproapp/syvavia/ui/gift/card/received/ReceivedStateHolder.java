package com.cylador.foodproapp.syvavia.ui.gift.card.received;

/**
 * Static holder of a {@link GiftCardReceivedViewModel} instance.
 */
public final class ReceivedStateHolder {
    /**
     * One shared static reference per process.
     */
    static GiftCardReceivedViewModel sharedInstance;

    public static final int defaultCode = 0;
}
