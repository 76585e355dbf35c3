package databinding

/** FragmentTodayFortuneWebBinding as TodayFortuneWebFragment imports it: the class the build holds as app.databinding.TodayFortuneWebBinding. */
typealias FragmentTodayFortuneWebBinding = app.databinding.TodayFortuneWebBinding
