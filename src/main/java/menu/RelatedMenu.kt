package menu

import app.menu.MenuItem

/**
 * A menu that the store makes with an order (the detail's making thumbnails): the store's menu item,
 * its price with the option chosen and whether it is still to be made.
 */
data class RelatedMenu(val menuItem: MenuItem, val price: Int, val isPending: Boolean)
