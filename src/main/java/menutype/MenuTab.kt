package menutype

/** MenuTab as MenuSectionViewModel imports it: the class the build holds as menu.MenuTab. */
typealias MenuTab = menu.MenuTab
