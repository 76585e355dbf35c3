package com.cylador.foodproapp.syvavia.ui.settings.simple

/** FunctionObserver as StoreSearchWordActivity imports it: the class the build holds as app.lazy.SwitchedHolder. */
typealias FunctionObserver = app.lazy.SwitchedHolder
