package com.cylador.foodproapp.syvavia.ui.membership.stamp.history;

/**
 * Holds a second shared StampHistoryViewModel, separate from the one in HistoryStoreA.
 */
public final class HistoryStoreB {

    static StampHistoryViewModel store;

    /**
     * Index used when no other index is chosen.
     */
    public static final int DEFAULT_INDEX = 0;

}
