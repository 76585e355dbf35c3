package dialog

/** SimpleNoticeDialog as HomeFragment imports it: the class the build holds as app.dialog.InfoDialog. */
typealias SimpleNoticeDialog = app.dialog.InfoDialog
