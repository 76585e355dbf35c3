package types

/** DialogType as RefreshListener imports it: the order type a coupon's menu opens with, the class the build holds as types.OrderType. */
typealias DialogType = types.OrderType
