package com.cylador.foodproapp.syvavia.ui.gift.card.history;

/** Static holder that keeps a reference to the {@link GiftCardHistoryViewModel} type. */
public final class GiftCardHistoryHolderAlt {
    /**
     * Zero mode; the cached view model here also starts as null.
     */
    public static final int DEFAULT_MODE = 0;
    static GiftCardHistoryViewModel cache = null;
}
