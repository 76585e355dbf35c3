package payment

/** PayType as GiftOrderPaymentViewModel imports it: the class the build holds as model.PayType. */
typealias PayType = model.PayType
