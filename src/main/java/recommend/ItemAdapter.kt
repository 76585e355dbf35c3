package recommend

/**
 * One recommended section of the menu detail screen (the recommend list's row, whose nested list
 * shows [items]): its [title] (the text between << and >> is highlighted), the menus it offers and
 * the discount its cards show ([count]: below 100 a percentage, else an amount; 0 none, as
 * MenuItemHolder reads it).
 */
data class ItemAdapter(
    @JvmField val title: String,
    @JvmField val items: List<Any>,
    @JvmField val count: Int,
)
