package orders

import app.menu.Discount

/**
 * One menu of an order as its detail shows it: the order's line ([orderMenu], with its store menu
 * item and options), its category, the price less its own discount ([discountedPrice]) and the price
 * also less the discounts deducted before payment ([paidPrice]), and the discounts listed with it.
 */
class OrderLine(
    val menuIndex: Int,
    val orderMenu: app.order.OrderLine,
    val category: String?,
    val discountedPrice: Int,
    val paidPrice: Int,
    val discounts: List<Discount>,
) {
    val menu: app.order.OrderLine get() = orderMenu

    /** Each line of an order is one menu. */
    val quantity: Int get() = 1

    val menuName: String get() = orderMenu.item?.name ?: ""

    /** The chosen options' names, comma separated. */
    val optionText: String get() = orderMenu.options.joinToString(", ") { it.option.name }

    override fun equals(other: Any?): Boolean =
        other is OrderLine && other.menuIndex == menuIndex && other.orderMenu == orderMenu && other.category == category &&
            other.discountedPrice == discountedPrice && other.paidPrice == paidPrice && other.discounts == discounts

    override fun hashCode(): Int = (menuIndex * 31 + orderMenu.hashCode()) * 31 + discountedPrice
}
