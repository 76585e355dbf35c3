package app.databinding

/** ActivityTodayFortuneBinding as TodayFortuneActivity imports it: the class the build holds as app.databinding.FortuneBinding. */
typealias ActivityTodayFortuneBinding = app.databinding.FortuneBinding
