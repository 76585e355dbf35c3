package dm

/** DialogCallback as CartOrderSubmitter imports it: the class the build holds as app.callback.DialogCallback. */
typealias DialogCallback = app.callback.DialogCallback
