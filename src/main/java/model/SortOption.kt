package model

/** SortOption as CategoryViewModel and GridViewModel import it: the class the build holds as r8.SortOption. */
typealias SortOption = r8.SortOption
