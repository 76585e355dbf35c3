package order

/** OrderInput as PaymentViewModel imports it: the class the build holds as app.order.OrderArgument. */
typealias OrderInput = app.order.OrderArgument
