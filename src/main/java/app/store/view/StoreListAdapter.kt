package app.store.view

/** StoreListAdapter as OrderSettingStoreFragment imports it: the class the build holds as pager.StoreResultPager. */
typealias StoreListAdapter = pager.StoreResultPager
