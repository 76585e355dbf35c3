package delivery

/** The delivery fee of an order as the checkout load (OrderCheckCoroutine) names it: the order's [DeliveryInfo]. */
typealias DeliveryFee = DeliveryInfo
