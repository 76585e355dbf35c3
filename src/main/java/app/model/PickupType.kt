package app.model

/** PickupType as SimpleOrderSettingViewModel imports it: the class the build holds as common.PickupType. */
typealias PickupType = common.PickupType
