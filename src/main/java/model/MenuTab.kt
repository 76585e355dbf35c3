package model

/** MenuTab as CategoryViewModel, GridViewModel and GroupViewModel import it: the class the build holds as menu.MenuTab. */
typealias MenuTab = menu.MenuTab
