package tab

/** MainTab as MainActivity imports it: the class the build holds as navigation.MainTab. */
typealias MainTab = navigation.MainTab
