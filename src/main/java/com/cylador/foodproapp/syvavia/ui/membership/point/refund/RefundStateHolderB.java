/*
 * Static slot for one RefundViewModel, with a zero idle constant.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund;

public final class RefundStateHolderB {
    public static final int STATE_IDLE = 0;
    static RefundViewModel instance;
}
