/*
 * Holds a package-visible static AllianceCouponViewModel, unset here, and a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance;

public final class AllianceDefaults {
    static AllianceCouponViewModel viewModel;
    public static final int $stable = 0;
}
