package z6

/** TimerConfig as HistoryDetailActivity, MenuLoadSuspendLambda and MenuSearchResultFragment import it: the class the build holds as config.TimerConfig. */
typealias TimerConfig = config.TimerConfig
