package dao

/** CartDao as AppDatabase imports it: the class the build holds as app.dao.CartDao. */
typealias CartDao = app.dao.CartDao
