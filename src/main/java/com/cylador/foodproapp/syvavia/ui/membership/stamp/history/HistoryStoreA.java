package com.cylador.foodproapp.syvavia.ui.membership.stamp.history;

/**
 * Holds one shared StampHistoryViewModel in a package-visible static field.
 */
public final class HistoryStoreA {

    static StampHistoryViewModel store;

    /**
     * Index used when no other index is chosen.
     */
    public static final int DEFAULT_INDEX = 0;

}
