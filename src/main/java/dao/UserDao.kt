package dao

/** UserDao as AppDatabase imports it: the class the build holds as app.dao.UserDao. */
typealias UserDao = app.dao.UserDao
