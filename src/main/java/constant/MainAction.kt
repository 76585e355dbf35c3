package constant

/** MainAction as MainActivity, MoreFragment import it: the class the build holds as z6.MainTab. */
typealias MainAction = z6.MainTab
