package repository

/** The screen-analytics log, as HomeFragment imports it (app.address.ScreenAnalyticsRepository). */
typealias ScreenAnalyticsRepository = app.address.ScreenAnalyticsRepository
