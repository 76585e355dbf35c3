package dialog

/** DialogManager as ConfigActivity, HomeFragment import it: the class the build holds as app.dialog.DialogHelper. */
typealias DialogManager = app.dialog.DialogHelper
