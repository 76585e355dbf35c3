package app.display

/** SortOption as MenuViewModel imports it: the class the build holds as r8.SortOption. */
typealias SortOption = r8.SortOption
