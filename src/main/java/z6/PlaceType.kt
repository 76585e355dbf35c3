package z6

/** PlaceType as Coupon imports it: the class the build holds as common.PickupType. */
typealias PlaceType = common.PickupType
