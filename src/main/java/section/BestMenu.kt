package section

import app.menu.VisibleItem

/** A menu of the popular ranking ([rank], from the back end's ranking list) as the home's load keeps it. */
data class BestMenu(val item: VisibleItem, val rank: Int)
