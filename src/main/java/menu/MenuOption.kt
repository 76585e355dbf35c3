package menu

/** MenuOption as HistoryDetailFlow and HomeLoadCoroutine import it: the class the build holds as app.menu.MenuOption. */
typealias MenuOption = app.menu.MenuOption
