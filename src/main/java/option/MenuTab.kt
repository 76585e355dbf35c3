package option

/** MenuTab as MenuTotalViewModel imports it: the class the build holds as menu.MenuTab. */
typealias MenuTab = menu.MenuTab
