package app.order

/** OrderType as NiceGiftPaymentRepository and MenuViewModel import it: the class the build holds as types.OrderType. */
typealias OrderType = types.OrderType
