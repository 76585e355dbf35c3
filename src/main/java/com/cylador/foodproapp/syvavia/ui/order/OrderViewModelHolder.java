/*
 * Keeps a package-wide static OrderCheckViewModel reference and a constant flag of 0.
 */
package com.cylador.foodproapp.syvavia.ui.order;

public final class OrderViewModelHolder {
    static OrderCheckViewModel viewModel;

    public static final int defaultFlag=0;
}
