package menu

import app.menu.Discount

/** The discounts of one menu of the order ([itemId]), under its title (name and chosen options). */
data class OptionDiscount(
    val itemId: Long,
    val title: String,
    val discounts: List<Discount>,
)
