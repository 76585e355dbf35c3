package app.model

/** TimerConfig as GiftOrderSuccessComponent imports it: the class the build holds as config.TimerConfig. */
typealias TimerConfig = config.TimerConfig
