package common

/** MainTab as TodayFortuneWebFragment and WebActivity import it: the class the build holds as z6.MainTab. */
typealias MainTab = z6.MainTab
