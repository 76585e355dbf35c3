package detail

/** DetailTab as OrderSettingHistoryFragment imports it: the class the build holds as app.history.NavigationTarget. */
typealias DetailTab = app.history.NavigationTarget
