package lc

/** PreferenceUtil as ProfileActivity imports it: the class the build holds as preference.PreferenceUtil. */
typealias PreferenceUtil = preference.PreferenceUtil
