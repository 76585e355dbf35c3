package config

/** OrderType as StoreFragment imports it: the class the build holds as types.OrderType. */
typealias OrderType = types.OrderType
