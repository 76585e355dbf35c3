package prefs

/** SettingPrefs as MenuActivity imports it: the class the build holds as preference.PreferenceUtil. */
typealias SettingPrefs = preference.PreferenceUtil
