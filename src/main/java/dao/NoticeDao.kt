package dao

/** NoticeDao as AppDatabase imports it: the class the build holds as app.dao.NoticeDao. */
typealias NoticeDao = app.dao.NoticeDao
