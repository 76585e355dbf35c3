package shortcut

/** MenuHostType as StoreFragment imports it: the class the build holds as navigation.MainTab. */
typealias MenuHostType = navigation.MainTab
