package dao

/** CouponDao as AppDatabase imports it: the class the build holds as app.dao.CouponDao. */
typealias CouponDao = app.dao.CouponDao
