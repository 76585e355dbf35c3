package order

/** OrderCompletion as PaymentViewModel imports it: the class the build holds as app.order.PaymentResult. */
typealias OrderCompletion = app.order.PaymentResult
