/*
 * Static slot for one RefundTypeViewModel, with a zero idle constant.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.type;

public final class RefundTypeStateHolderB {
    public static final int STATE_IDLE = 0;
    static RefundTypeViewModel instance;
}
