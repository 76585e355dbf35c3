package section

/** A menu of the popular ranking with its rank, as the home's load keeps it: the home's best menu ([home.model.HomeBestMenu]). */
typealias BestMenu = home.model.HomeBestMenu
