package dao

/** MenuDao as AppDatabase imports it: the class the build holds as app.dao.MenuDao. */
typealias MenuDao = app.dao.MenuDao
