package screen

/** MainScreen as MoreFragment imports it: the class the build holds as navigation.MainTab. */
typealias MainScreen = navigation.MainTab
