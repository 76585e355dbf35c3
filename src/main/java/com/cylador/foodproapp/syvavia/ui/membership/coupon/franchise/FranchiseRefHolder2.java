package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise;

/**
 * Second static SettingAdapter slot, separate from FranchiseRefHolder.
 */
public final class FranchiseRefHolder2 {
    static SettingAdapter instance;
    public static final int VERSION = 0;
}
