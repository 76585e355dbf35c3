package constant

/** The app's timed intervals, as HomeFragment imports them (config.TimerConfig). */
typealias TimerConfig = config.TimerConfig
