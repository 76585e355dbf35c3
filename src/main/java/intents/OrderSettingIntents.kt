package intents

/** OrderSettingIntents as MainActivity imports it: the class the build holds as navigation.OrderSettingIntents. */
typealias OrderSettingIntents = navigation.OrderSettingIntents
