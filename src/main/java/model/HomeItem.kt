package model

/** HomeItem as HomeFragment imports it: the class the build holds as app.menu.VisibleItem. */
typealias HomeItem = app.menu.VisibleItem
