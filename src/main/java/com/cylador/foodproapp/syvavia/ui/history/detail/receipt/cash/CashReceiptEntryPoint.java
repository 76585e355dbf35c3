/*
 * Empty type that HistoryDetailCashReceiptFragmentBase casts its generated component to.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash;

public interface CashReceiptEntryPoint {
}
