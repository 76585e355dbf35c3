/*
 * Static slot for one IdentificationViewModel, with a zero idle constant.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.identification;

public final class IdentificationStateHolderB {
    public static final int STATE_IDLE = 0;
    static IdentificationViewModel instance;
}
