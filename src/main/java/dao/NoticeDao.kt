package dao

/** NoticeDao as AppDatabase imports it: the DAO interface app.dao.NoticeDao (CameraContextImpl kind 0 implements it). */
typealias NoticeDao = app.dao.NoticeDao
