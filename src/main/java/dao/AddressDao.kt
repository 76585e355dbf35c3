package dao

/** AddressDao as AppDatabase imports it: the class the build holds as app.dao.AddressDao. */
typealias AddressDao = app.dao.AddressDao
