package e5

/** BitmapPool as ChooserView imports it: the class the build holds as app.util.BitmapPool. */
typealias BitmapPool = app.util.BitmapPool
