package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise;

/**
 * Holds one static FranchiseViewModel reference shared across the process.
 */
public final class FranchiseRefHolder {
    static FranchiseViewModel instance;
    public static final int VERSION = 0;
}
