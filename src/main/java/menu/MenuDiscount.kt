package menu

import app.menu.Discount

/** The discounts of one line of an order, as the order detail lists them under the line's menu. */
data class MenuDiscount(val menuIndex: Int, val menuName: String, val discounts: List<Discount>)
