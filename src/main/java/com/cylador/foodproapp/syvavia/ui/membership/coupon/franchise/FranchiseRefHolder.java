package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise;

/**
 * Holds one static SettingAdapter reference shared across the process.
 */
public final class FranchiseRefHolder {
    static SettingAdapter instance;
    public static final int VERSION = 0;
}
