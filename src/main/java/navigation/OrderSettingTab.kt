package navigation

/** OrderSettingTab as the order settings' Kotlin callers import it: the tab enum the build holds as app.type.OrderType. */
typealias OrderSettingTab = app.type.OrderType
