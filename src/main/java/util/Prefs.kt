package util

/** The app's saved settings, as the checkout load names [lc.SettingPreference]. */
typealias Prefs = lc.SettingPreference
