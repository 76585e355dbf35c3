package dialog

/** DialogDismissListener as HomeFragment imports it: the class the build holds as app.dialog.DismissHandler. */
typealias DialogDismissListener = app.dialog.DismissHandler
