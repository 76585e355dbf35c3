package app.model

/** OrderType as OrderSettingStoreFragment imports it: the class the build holds as types.OrderType. */
typealias OrderType = types.OrderType
