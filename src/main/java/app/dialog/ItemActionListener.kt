package app.dialog

import app.order.Rcp

/**
 * The actions of a row of the member's order history (HistoryFragment): open the order, its card
 * receipt or its cash receipt, order it again, put its menus in the cart, open the store's story,
 * and the row's menu of options.
 */
interface ItemActionListener {
    fun onItemSelect(rcp: Rcp)
    fun onItemOpen(rcp: Rcp)
    fun onItemShare(rcp: Rcp)
    fun onItemMove(rcp: Rcp)
    fun onItemRemove(rcp: Rcp)
    fun onItemUpdate(rcp: Rcp)
    fun onItemCancel(rcp: Rcp)
}
