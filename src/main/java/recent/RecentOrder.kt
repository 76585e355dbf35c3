package recent

import com.cylador.foodproapp.syvavia.ui.home.HomeOrderHistory

/**
 * A past take-out order of the member as the home's load keeps it (HomeLoadCoroutine's recent
 * take-outs): the order with its store name, title and picture, its menu lines with their menus
 * and options looked up, and its makings (none on the home).
 */
data class RecentOrder(
    val history: HomeOrderHistory,
    val lines: List<app.order.OrderLine>,
    val makings: List<Any>,
)
