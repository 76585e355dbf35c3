package app.util

/** PreferenceUtil as SimpleOrderSettingViewModel imports it: the class the build holds as preference.PreferenceUtil. */
typealias PreferenceUtil = preference.PreferenceUtil
