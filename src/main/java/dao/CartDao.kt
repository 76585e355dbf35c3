package dao

/** CartDao as AppDatabase imports it: the DAO interface app.dao.CartDao (MultiHolder kind 0 implements it). */
typealias CartDao = app.dao.CartDao
