package dao

/** StampDao as AppDatabase imports it: the class the build holds as app.dao.StampDao. */
typealias StampDao = app.dao.StampDao
