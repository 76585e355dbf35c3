package callback

/** IndexedCallback as SettingViewModel imports it: the class the build holds as app.dispatch.CallbackDispatcher. */
typealias IndexedCallback = app.dispatch.CallbackDispatcher
