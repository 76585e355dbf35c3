package menulist

import app.menu.VisibleItem

/**
 * A row of the menu section page's grid (MenuGridAdapter in section mode), as UiSuspendAction case
 * 24 makes them: the header of one of the tab's divisions ([SectionHeader], [isSection], showing
 * [title]) or one of the division's menus ([SectionMenu], [visibleItem]). [label] names the
 * division the row belongs to: the page's division strip selects it as the rows scroll by.
 */
abstract class MenuGridItem(
    val label: String,
    val visibleItem: VisibleItem?,
) {
    /** Whether the row is a division's header. */
    val isSection: Boolean
        get() = visibleItem == null

    /** The header's text: the division's name. */
    val title: String
        get() = label

    /**
     * The row's stable id: a menu's as the plain menu list gives it (menu id + 100, its
     * temperature and fixed choice), a header's below zero from its division.
     */
    val id: Long
        get() = visibleItem?.let { it.item.id + 100L + it.ice * 10L + (if (it.fixedIce) 1L else 0L) }
            ?: -(label.hashCode().toLong() and 0x7fffffffL) - 1L

    override fun equals(other: Any?): Boolean =
        other is MenuGridItem && other.javaClass == javaClass && other.label == label && other.visibleItem == visibleItem

    override fun hashCode(): Int = label.hashCode() * 31 + (visibleItem?.hashCode() ?: 0)
}

/** A division's header row (UiSuspendAction case 24): the division's [name]. */
class SectionHeader(name: String) : MenuGridItem(name, null)

/** A menu's row under its division's header (UiSuspendAction case 24): a [MenuEntry], as the page's sorts compare it. */
class SectionMenu(visible: VisibleItem) : MenuEntry(visible)
