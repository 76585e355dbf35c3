package app.order

/** PickupType as NiceGiftPaymentRepository imports it: the class the build holds as common.PickupType. */
typealias PickupType = common.PickupType
