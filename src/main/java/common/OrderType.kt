package common

/** OrderType as TodayFortuneWebFragment, StoreResultViewModel and WebActivity import it: the class the build holds as types.OrderType. */
typealias OrderType = types.OrderType
