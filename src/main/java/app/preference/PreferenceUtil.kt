package app.preference

/** PreferenceUtil as ConfigViewModel imports it: the class the build holds as preference.PreferenceUtil. */
typealias PreferenceUtil = preference.PreferenceUtil
