package constants

/** TimerConfig as CouponOrPaymentCoroutine imports it: the class the build holds as config.TimerConfig. */
typealias TimerConfig = config.TimerConfig
