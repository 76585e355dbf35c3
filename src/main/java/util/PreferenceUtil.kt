package util

/** PreferenceUtil as HomeFragment imports it: the class the build holds as preference.PreferenceUtil. */
typealias PreferenceUtil = preference.PreferenceUtil
