package menu

/**
 * One division (menu group) of the order's price summary: the menus of the division ([chargeIds]),
 * the highest price of one of them at each place, the division's totals with options at each place
 * (0 when it has none), whether it is shown and whether a set discount may still apply to it.
 */
data class CartItem(
    val divisionName: String,
    val chargeIds: List<Long>,
    val cost: Int,
    val storeCost: Int,
    val takeoutCost: Int,
    val priceCost: Int,
    val storeTotal: Int,
    val takeoutTotal: Int,
    val priceTotal: Int,
    val visible: Boolean,
    val discountAvailable: Boolean = false,
)
