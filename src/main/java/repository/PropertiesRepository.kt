package repository

/** PropertiesRepository as HomeViewModel, SettingViewModel import it: the class the build holds as app.address.LoginOrderRepository. */
typealias PropertiesRepository = app.address.LoginOrderRepository
