package com.cylador.foodproapp.syvavia.ui.membership.stamp;

/** Holds a shared stamp view model. */
public final class MembershipStampHolder {
    /**
     * A static slot that is shared by every user of the process.
     */
    static StampViewModel instance;
    public static final int DEFAULT_INDEX = 0;
}
