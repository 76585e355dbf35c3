package menu

import app.menu.VisibleItem

/**
 * One section of the menu pages: a titled list of menus (a recommendation, or one of the member's
 * own menu lists). [label] is the text shown when the list is empty, null where none is given.
 * It is the group page's `menulist.MenuGroupSection` (UiSuspendAction case 22 reads its menus).
 */
data class MenuSection(
    @JvmField val realtime: Boolean,
    @JvmField val type: Int,
    @JvmField val title: String,
    private val label: String?,
    @JvmField val items: List<VisibleItem>,
) : menulist.MenuGroupSection(items) {
    /** The text shown for an empty list, "" when none is given. */
    fun getLabel(): String = label.orEmpty()
}
