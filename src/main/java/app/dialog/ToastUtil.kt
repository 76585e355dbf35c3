package app.dialog

/** ToastUtil as PesterDialogFragment imports it: the class the build holds as app.dialog.DialogHelper. */
typealias ToastUtil = app.dialog.DialogHelper
