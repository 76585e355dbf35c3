package menu

/** MenuItem as HomeFragment imports it: the class the build holds as app.menu.VisibleItem. */
typealias MenuItem = app.menu.VisibleItem
