package app.search

/** SearchType as OrderSettingStoreFragment imports it: the class the build holds as search.SearchType. */
typealias SearchType = search.SearchType
