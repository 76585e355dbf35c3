package util

/** TimerConfig as WithdrawViewModel imports it: the class the build holds as config.TimerConfig. */
typealias TimerConfig = config.TimerConfig
