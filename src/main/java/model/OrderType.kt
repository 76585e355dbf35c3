package model

/** OrderType as OrderCheckViewModel imports it: the class the build holds as types.OrderType. */
typealias OrderType = types.OrderType
