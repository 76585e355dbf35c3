package types

/** MainTab as RefreshListener imports it: the main screen's action, the class the build holds as z6.MainTab. */
typealias MainTab = z6.MainTab
