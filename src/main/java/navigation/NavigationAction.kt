package navigation

/** NavigationAction as OrderSettingDeliveryFragment, OrderSettingHistoryFragment, OrderSettingSimpleFragment import it: the class the build holds as navigation.OrderSettingTab. */
typealias NavigationAction = navigation.OrderSettingTab
