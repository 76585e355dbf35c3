/*
 * Same shape as AllianceDefaults: an unset static view model reference and a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance;

public final class AllianceHolder {
    public static final int $stable = 0;
    static AllianceCouponViewModel viewModel;
}
