package z6

/** OrderType as ScreenAnalyticsLog imports it: the class the build holds as types.OrderType. */
typealias OrderType = types.OrderType
