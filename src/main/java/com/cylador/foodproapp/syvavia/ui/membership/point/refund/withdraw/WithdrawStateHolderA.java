/*
 * Static slot for one WithdrawViewModel, with a zero idle constant.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw;

public final class WithdrawStateHolderA {
    public static final int STATE_IDLE = 0;
    static WithdrawViewModel instance;
}
