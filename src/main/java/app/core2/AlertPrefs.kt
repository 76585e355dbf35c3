package app.core2

/** AlertPrefs as StoreMapActivity imports it: the class the build holds as lc.SettingPreference. */
typealias AlertPrefs = lc.SettingPreference
