package z6

/** FilterType as HistoryViewModel imports it: the class the build holds as types.OrderState. */
typealias FilterType = types.OrderState
