package constant

/** TimerConfig as HomeFragment imports it: the class the build holds as config.TimerConfig. */
typealias TimerConfig = config.TimerConfig
