package app.binding.adapters

import app.membership2.CategoryFilter
import app.menu.Menu

/**
 * The discounts that come before coupons: a store promotion (CategoryFilter) on a menu's item is
 * taken off its price first, and the coupon rules of Coupon get it as their priorityDiscount.
 */
object CouponPriority {
    /**
     * Menu id to the largest discount that one of [promotions] of store [fcode] gives on that
     * menu's price at place [place] (0 when none applies), in cart order.
     */
    @JvmStatic
    fun buildPriorityMap(fcode: Int, place: Int, promotions: List<*>, menus: List<*>): LinkedHashMap<Long, Int> {
        val priority = LinkedHashMap<Long, Int>()
        for (menu in menus.filterIsInstance<Menu>()) {
            val price = menu.calcPrice(place).let { it.first - it.second }
            priority[menu.id] = promotions.filterIsInstance<CategoryFilter>()
                .filter { it.matchesMenu(fcode, menu) }
                .maxOfOrNull { minOf(price, it.calculateDiscount(price)) } ?: 0
        }
        return priority
    }

    /** The promotion discount of each menu by menu id ([buildPriorityMap]), as the order summary names it. */
    @JvmStatic
    fun build(fcode: Int, place: Int, promotions: List<*>, menus: List<*>): LinkedHashMap<Long, Int> =
        buildPriorityMap(fcode, place, promotions, menus)

    /** The promotion discount of each menu by menu id ([buildPriorityMap]), as the coupon check names it. */
    @JvmStatic
    fun countQuantities(fcode: Int, place: Int, promotions: List<*>, menus: List<*>): LinkedHashMap<Long, Int> =
        buildPriorityMap(fcode, place, promotions, menus)

    /** The promotion discount of each menu by menu id ([buildPriorityMap]), as the order's coupon choice names it. */
    @JvmStatic
    fun countByMenu(fcode: Int, place: Int, promotions: List<*>, menus: List<*>): LinkedHashMap<Long, Int> =
        buildPriorityMap(fcode, place, promotions, menus)

    /** The promotion discount of each menu by menu id ([buildPriorityMap]), as the item coupon's menu sheet (MultiCaseSuspendLambda case 7) names it. */
    @JvmStatic
    fun priorityMap(fcode: Int, place: Int, promotions: List<*>, menus: List<*>): LinkedHashMap<Long, Int> =
        buildPriorityMap(fcode, place, promotions, menus)
}
