package order

/** OrderState as LiveState imports it: the class the build holds as types.OrderState. */
typealias OrderState = types.OrderState
