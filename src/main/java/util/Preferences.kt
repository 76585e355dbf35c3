package util

/** Preferences as MainActivity and MenuDetailActivity import it: the class the build holds as preference.PreferenceUtil. */
typealias Preferences = preference.PreferenceUtil
