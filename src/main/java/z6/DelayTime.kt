package z6

/** DelayTime as StoryActivity imports it: the class the build holds as config.TimerConfig. */
typealias DelayTime = config.TimerConfig
