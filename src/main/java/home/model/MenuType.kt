package home.model

/** MenuType as HomeFragment imports it: the class the build holds as types.OrderType. */
typealias MenuType = types.OrderType
