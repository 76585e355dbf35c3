package order

import app.menu.MenuItem
import app.order.Rcp

/**
 * One of the member's orders as the main screen reopens it (MainViewModel.loadOrders): the order
 * [rcp] and the menu items rebuilt from its item ids.
 */
class Order(@JvmField val rcp: Rcp) {
    /** The ordered item ids, comma separated (the order's joinItemIds). */
    val menuIds: String
        get() = rcp.joinItemIds

    /** The ordered items found in the loaded menu, set by MainViewModel.loadOrders. */
    var menuItems: List<MenuItem> = emptyList()
}
