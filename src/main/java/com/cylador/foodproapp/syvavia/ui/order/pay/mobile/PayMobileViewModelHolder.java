/*
 * Holds another static MobilePayViewModel slot and an int constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.order.pay.mobile;

public final class PayMobileViewModelHolder {

    public static final int flag = 0;

    static MobilePayViewModel viewModel;
}
