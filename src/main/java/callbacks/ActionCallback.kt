package callbacks

/** ActionCallback as MainActivity imports it: the class the build holds as app.callback.DialogCallback. */
typealias ActionCallback = app.callback.DialogCallback
