package timer

/** TimerConfig as PasswordEventHandler imports it: the class the build holds as config.TimerConfig. */
typealias TimerConfig = config.TimerConfig
