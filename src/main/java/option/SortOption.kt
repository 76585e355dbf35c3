package option

/** SortOption as MenuTotalFragment and MenuTotalViewModel import it: the class the build holds as r8.SortOption. */
typealias SortOption = r8.SortOption
