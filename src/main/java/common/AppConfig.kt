package common

/** AppConfig as HomeViewModel imports it: the class the build holds as config.TimerConfig. */
typealias AppConfig = config.TimerConfig
