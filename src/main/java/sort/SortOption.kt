package sort

/** SortOption as GiftMenuFragment and GiftMenuViewModel import it: the class the build holds as r8.SortOption. */
typealias SortOption = r8.SortOption
