package navigation

/**
 * The tab that the order settings screen (OrderSettingActivity) opens on, handed to it by name in
 * the extra "ORDER_SETTING_TAB": the store order, the delivery order or the simple order. (The
 * class was not in the tree; MainActivity names it with [OrderSettingIntents].)
 */
enum class OrderSettingTab {
    Store,
    Delivery,
    Simple,
}
