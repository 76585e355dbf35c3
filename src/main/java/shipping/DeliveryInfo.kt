package shipping

/** DeliveryInfo as CouponRefreshContinuation and CouponViewModel import it: the class the build holds as delivery.DeliveryInfo. */
typealias DeliveryInfo = delivery.DeliveryInfo
