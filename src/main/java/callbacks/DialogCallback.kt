package callbacks

/** DialogCallback as HistoryDetailLoader imports it: the class the build holds as app.callback.DialogCallback. */
typealias DialogCallback = app.callback.DialogCallback
