package type

/** How an order is paid (mobile pay or at the store), as the checkout load names [types.ChannelType]. */
typealias PayType = types.ChannelType

/** The stores whose delivery orders are paid in the app ([config.AppConfig.mobilePayStoreIds]). */
fun mobilePayStoreIds(): List<Int> = config.AppConfig.mobilePayStoreIds
