package orderhistory

import app.history.HistoryRcp

/**
 * What a past order's row on the order settings' history page asks its page for (the interface is not
 * in the decompile; OrderSettingHistoryFragment implements it): the order put in the cart, ordered again, its
 * cash receipt, receipt or detail, its store's story, its request message.
 */
interface OrderHistoryListener {
    fun onAddToCartClick(item: HistoryRcp)
    fun onReorderClick(item: HistoryRcp)
    fun onCashReceiptClick(item: HistoryRcp)
    fun onRcpClick(item: HistoryRcp)
    fun onReceiptClick(item: HistoryRcp)
    fun onStoryClick(item: HistoryRcp)
    fun onMessageClick(item: HistoryRcp)
}
