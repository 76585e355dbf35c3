package m6

/** DeliveryInfo as CartOrderSubmitter imports it: the class the build holds as delivery.DeliveryInfo. */
typealias DeliveryInfo = delivery.DeliveryInfo
