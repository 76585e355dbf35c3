package constant

/** OrderType as HomeLoadCoroutine imports it: the class the build holds as common.PickupType. */
typealias OrderType = common.PickupType
