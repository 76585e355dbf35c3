package dialog

/** The message dialogs' result callbacks ([app.callback.DialogCallback]) under a Kotlin decompile's name. */
typealias DialogAction = app.callback.DialogCallback
