package m6

/** DeliveryConfig as DeliveryStoreResultViewModel imports it: the class the build holds as delivery.DeliveryConfig. */
typealias DeliveryConfig = delivery.DeliveryConfig
