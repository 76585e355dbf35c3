package dao

/** OrderDao as AppDatabase imports it: the class the build holds as app.dao.OrderDao. */
typealias OrderDao = app.dao.OrderDao
