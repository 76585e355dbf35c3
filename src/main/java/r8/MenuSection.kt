package r8

/** MenuSection as MenuLoadSuspendLambda imports it: the class the build holds as menu.MenuSection. */
typealias MenuSection = menu.MenuSection
