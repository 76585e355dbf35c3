package repository

/** ScreenAnalyticsRepository as 15 decompiled Kotlin screens (IntroActivity, HomeFragment, ...) import it: the class the build holds as app.address.ScreenAnalyticsRepository. */
typealias ScreenAnalyticsRepository = app.address.ScreenAnalyticsRepository
