package bi

/** ActivityComponentHolder as ARMainActivity, CartActivity import it: the class the build holds as app.hilt.internal.ActivityComponent. */
typealias ActivityComponentHolder = app.hilt.internal.ActivityComponent
