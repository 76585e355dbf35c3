package model

/** TimerConfig as MainViewModel imports it: the class the build holds as config.TimerConfig. */
typealias TimerConfig = config.TimerConfig
