package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise;

/**
 * Second static FranchiseViewModel slot, separate from FranchiseRefHolder.
 */
public final class FranchiseRefHolder2 {
    static FranchiseViewModel instance;
    public static final int VERSION = 0;
}
