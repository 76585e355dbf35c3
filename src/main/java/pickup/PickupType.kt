package pickup

/** PickupType as SimpleOrder and CouponViewModel import it: the class the build holds as common.PickupType. */
typealias PickupType = common.PickupType
