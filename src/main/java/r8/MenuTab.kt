package r8

/** MenuTab as MenuLoadSuspendLambda imports it: the class the build holds as menu.MenuTab. */
typealias MenuTab = menu.MenuTab
