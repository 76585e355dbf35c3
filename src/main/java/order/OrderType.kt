package order

/** OrderType as MoreFragment, OrderSettingActivity import it: the class the build holds as navigation.OrderSettingTab. */
typealias OrderType = navigation.OrderSettingTab
