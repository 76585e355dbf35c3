package recommend

/**
 * One recommended section of the menu detail screen (the recommend list's row, whose nested list
 * shows [items]): its [title] (the text between << and >> is highlighted), the menus it offers and
 * how many of them may be chosen ([count]).
 */
data class ItemAdapter(
    @JvmField val title: String,
    @JvmField val items: List<Any>,
    @JvmField val count: Int,
)
