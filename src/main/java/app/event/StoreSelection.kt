package app.event

/** StoreSelection as OrderSettingStoreFragment imports it: the class the build holds as app.model.Config2. */
typealias StoreSelection = app.model.Config2
