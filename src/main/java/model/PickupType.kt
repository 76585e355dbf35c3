package model

/** PickupType as PickupTypeFragment and OrderBenefitSyncCoroutine import it: the class the build holds as common.PickupType. */
typealias PickupType = common.PickupType
