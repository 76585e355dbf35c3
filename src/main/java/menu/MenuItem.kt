package menu

/** A menu of the list, as HomeFragment imports it (app.menu.MenuItem). */
typealias MenuItem = app.menu.MenuItem
