/*
 * Static CashReceiptViewModel slot next to a VERSION constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash;

public final class CashReceiptHolderA {
    static CashReceiptViewModel viewModel;
    public static final int VERSION = 0;
}
