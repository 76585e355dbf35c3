/*
 * Static slot for one PointReceiptViewModel, with a zero idle constant.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.receipt;

public final class ReceiptStateHolderB {
    public static final int STATE_IDLE = 0;
    static PointReceiptViewModel instance;
}
