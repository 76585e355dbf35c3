package com.cylador.foodproapp.syvavia.ui.more.config

/** ProfileListenerProvider as ProfileActivity imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.more.config.IndexedProvider. */
typealias ProfileListenerProvider = com.cylador.foodproapp.syvavia.ui.more.config.IndexedProvider
