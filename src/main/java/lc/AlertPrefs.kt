package lc

/** AlertPrefs as CartActivity, HistoryDetailActivity import it: the class the build holds as preference.PreferenceUtil. */
typealias AlertPrefs = preference.PreferenceUtil
