package util

/** AlertPrefs as HomeViewModel imports it: the class the build holds as lc.SettingPreference. */
typealias AlertPrefs = lc.SettingPreference
