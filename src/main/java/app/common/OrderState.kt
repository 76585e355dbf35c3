package app.common

/** OrderState as HistoryFragment imports it: the class the build holds as types.OrderState. */
typealias OrderState = types.OrderState
