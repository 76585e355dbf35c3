package app.prefs

/** PreferenceUtil as MenuViewModel imports it: the class the build holds as preference.PreferenceUtil. */
typealias PreferenceUtil = preference.PreferenceUtil
