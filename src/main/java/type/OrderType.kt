package type

/** OrderType as EventDetailActivity imports it: the class the build holds as types.OrderType. */
typealias OrderType = types.OrderType
