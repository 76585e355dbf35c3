package common

/** TimerConfig as MenuActivity and WebActivity import it: the class the build holds as config.TimerConfig. */
typealias TimerConfig = config.TimerConfig
