package menulist

import app.menu.VisibleItem

/**
 * One menu of a menu page's list as the page's sorts compare it (CategorySortComparator modes 10
 * to 12, LoadParameterComparator, MenuIdComparator): its [visible] menu, which the price and like
 * sorts name [item].
 */
class MenuEntry(@JvmField val visible: VisibleItem) {
    @JvmField
    val item: VisibleItem = visible
}
