package app.display

/** MenuLayoutMode as MenuViewModel imports it: the class the build holds as menu.MenuScreenType. */
typealias MenuLayoutMode = menu.MenuScreenType
