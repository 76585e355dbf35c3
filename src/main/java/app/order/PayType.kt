package app.order

/** PayType as NiceGiftPaymentRepository imports it: the class the build holds as model.PayType. */
typealias PayType = model.PayType
