package app.option

import app.menu.Option

/**
 * One option group of a menu, as the option lists show it (a group row with its options: the menu
 * detail's and the cart option sheet's lists, GiftCardOrderAdapter viewType 8 and
 * HomeSectionAdapter mode 2): [id] is the options' type, [name] the group's name (the type name),
 * [ename] its second name, [options] the options offered in the group.
 */
data class MenuItem(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val ename: String,
    @JvmField val options: List<Option>,
) {
    companion object {
        /** The offered [options] by group, in the order of the groups' sort (typeSort) and each option's sort. */
        @JvmStatic
        fun groupsOf(options: List<Option>): List<MenuItem> =
            options.sortedWith(compareBy<Option>({ it.typeSort }, { it.type }, { it.sort }))
                .groupBy { it.type }
                .map { (type, items) -> MenuItem(type, items.first().typeName, items.first().typeName, items) }
    }
}
