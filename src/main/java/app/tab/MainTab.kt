package app.tab

/** MainTab as HistoryFragment imports it: the class the build holds as navigation.MainTab. */
typealias MainTab = navigation.MainTab
