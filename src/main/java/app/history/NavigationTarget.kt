package app.history

/**
 * Which page the order detail screen (HistoryDetailActivity, nav_history_detail) opens on: the
 * order itself, its card receipt or its cash receipt. Passed by name as the "NAVIGATION" extra;
 * the activity picks the graph's start destination by ordinal in this order.
 */
enum class NavigationTarget {
    Rcp,
    Receipt,
    CashReceipt,
}
