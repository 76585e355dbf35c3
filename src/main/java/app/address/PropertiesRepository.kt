package app.address

/** PropertiesRepository as PointChargeViewModel imports it: the class the build holds as app.address.LoginOrderRepository. */
typealias PropertiesRepository = app.address.LoginOrderRepository
