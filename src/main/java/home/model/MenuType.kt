package home.model

/** The order type a menu screen opens with, as HomeFragment imports it (types.OrderType). */
typealias MenuType = types.OrderType
