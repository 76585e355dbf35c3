package dialog

/** The message dialogs' result callbacks ([app.dialog.DialogCallback]) under a Kotlin decompile's name. */
typealias DialogAction = app.dialog.DialogCallback
