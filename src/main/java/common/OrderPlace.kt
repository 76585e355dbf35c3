package common

/** OrderPlace as HomeViewModel imports it: the class the build holds as common.PickupType. */
typealias OrderPlace = common.PickupType
