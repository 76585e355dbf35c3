package state

/** OrderType as MenuDetailViewModel imports it: the class the build holds as types.OrderType. */
typealias OrderType = types.OrderType
