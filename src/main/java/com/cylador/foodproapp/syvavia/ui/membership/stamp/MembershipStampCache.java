package com.cylador.foodproapp.syvavia.ui.membership.stamp;

/** Holds a shared stamp view model. */
public final class MembershipStampCache {
    /**
     * A static slot, kept separate from the one in MembershipStampHolder.
     */
    static StampViewModel instance;
    public static final int DEFAULT_INDEX = 0;
}
