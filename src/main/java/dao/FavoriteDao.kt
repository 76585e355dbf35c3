package dao

/** FavoriteDao as AppDatabase imports it: the class the build holds as app.dao.FavoriteDao. */
typealias FavoriteDao = app.dao.FavoriteDao
