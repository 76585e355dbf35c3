package timing

/** RevealTiming as StoreSearchWordActivity imports it: the class the build holds as config.TimerConfig. */
typealias RevealTiming = config.TimerConfig
