package payment

/** A mobile pay method of an order, as the checkout load (OrderCheckCoroutine) names [model.PayType]. */
typealias PayMethod = model.PayType
