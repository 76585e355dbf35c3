package app.type

/**
 * The tab that the order settings screen (OrderSettingActivity) opens on, handed to it by name in
 * the extra "ORDER_SETTING_TAB": the store order, the simple order, the past orders (recent) or the delivery order. (Written
 * for the build; MainActivity names it with navigation.OrderSettingIntents; the order settings' tab
 * row, OrderSettingTabsBinding, imports it under this name, the Kotlin callers under navigation.OrderSettingTab.)
 */
enum class OrderType(@JvmField val destination: Int) {
    // The order of OrderSettingActivity's start tabs (its ordinals 0-3).
    Store(com.cylador.foodproapp.syvavia.R.id.order_setting_store),
    Simple(com.cylador.foodproapp.syvavia.R.id.order_setting_simple),
    Recent(com.cylador.foodproapp.syvavia.R.id.order_setting_history),
    Delivery(com.cylador.foodproapp.syvavia.R.id.order_setting_delivery);

    /**
     * Shows this tab's page in the order settings' host [navController]: the page replaces the one
     * shown (one page a tab); the page already shown stays.
     */
    fun navigate(navController: androidx.navigation.NavController) {
        if (navController.currentDestination?.id == destination) return
        navController.navigate(destination, null, androidx.navigation.NavOptions.Builder()
            .setPopUpTo(navController.graph.id, true).setLaunchSingleTop(true).build())
    }
}
