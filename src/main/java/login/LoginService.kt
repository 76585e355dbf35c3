package login

/** LoginService as MapViewModel imports it: the class the build holds as source.StoreDataSource. */
typealias LoginService = source.StoreDataSource
