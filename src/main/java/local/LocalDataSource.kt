package local

/** LocalDataSource as CartViewModel imports it: the class the build holds as source.StoreDataSource. */
typealias LocalDataSource = source.StoreDataSource
