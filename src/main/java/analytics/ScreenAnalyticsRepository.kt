package analytics

/** ScreenAnalyticsRepository as MenuActivity and MoreFragment import it: the class the build holds as app.address.ScreenAnalyticsRepository. */
typealias ScreenAnalyticsRepository = app.address.ScreenAnalyticsRepository
