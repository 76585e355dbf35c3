/*
 * Holds a static, package-visible CouponHistoryViewModel slot and a zero MODE_NONE constant.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.history;

public final class HistoryStateHolder {
    static CouponHistoryViewModel viewModel;
    public static final int MODE_NONE = 0;
}
