package callback

/** CallbackObserver as SettingViewModel imports it: the class the build holds as app.dispatch.FunctionObserver. */
typealias CallbackObserver = app.dispatch.FunctionObserver
