package utils

/** PreferenceUtil as OrderSettingActivity imports it: the class the build holds as preference.PreferenceUtil. */
typealias PreferenceUtil = preference.PreferenceUtil
