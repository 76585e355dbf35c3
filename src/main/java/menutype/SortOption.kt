package menutype

/** SortOption as MenuListSectionFragment and MenuSectionViewModel import it: the class the build holds as r8.SortOption. */
typealias SortOption = r8.SortOption
