package setting

/** OrderSettingTab as MainActivity imports it: the class the build holds as navigation.OrderSettingTab. */
typealias OrderSettingTab = navigation.OrderSettingTab
