package managers

/** ActivityComponent as MenuDetailActivity and OrderSettingActivity import it: the class the build holds as app.hilt.internal.ActivityComponent. */
typealias ActivityComponent = app.hilt.internal.ActivityComponent
