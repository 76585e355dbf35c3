package tab

/** MenuTab as WebActivity imports it: the class the build holds as menu.MenuTab. */
typealias MenuTab = menu.MenuTab
