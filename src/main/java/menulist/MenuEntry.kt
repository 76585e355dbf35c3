package menulist

import app.menu.VisibleItem

/**
 * One menu of a menu page's list as the page's sorts compare it (CategorySortComparator modes 10
 * to 12, LoadParameterComparator, MenuIdComparator): its [visible] menu, which the price and like
 * sorts name [item]. On the section page's grid it is the menu's row under its division
 * ([SectionMenu], labelled with the division, MenuItem.getCategoryName).
 */
open class MenuEntry(@JvmField val visible: VisibleItem) : MenuGridItem(visible.item.getCategoryName(), visible) {
    @JvmField
    val item: VisibleItem = visible
}
