package model

import app.menu.MenuItem
import app.menu.Option

/**
 * A menu as its detail screen shows it: the menu item [item] of the store's loaded menus, whether
 * the store [storeId] sells it now ([available]), and the options that it offers (each tagged with
 * the menu's id, [Option.menuId]). AppRepository.getMenuDetail builds it.
 */
data class MenuDetail(
    val storeId: Int,
    val item: MenuItem,
    val available: Boolean,
    val options: List<Option>,
) {
    /** The menu's id. */
    val id: Int
        get() = item.id

    /**
     * The ice value of the temperature at [index] (0 hot, 1 iced): a menu served both ways
     * (iceItemType 3) takes the one chosen; any other menu has only its own temperature.
     */
    fun iceValueAt(index: Int): Int = if (item.iceItemType == 3) index else item.getSeasonalOption()
}
