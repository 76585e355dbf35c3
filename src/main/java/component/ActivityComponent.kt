package component

/** ActivityComponent as RefundActivity imports it: the class the build holds as app.hilt.internal.ActivityComponent. */
typealias ActivityComponent = app.hilt.internal.ActivityComponent
