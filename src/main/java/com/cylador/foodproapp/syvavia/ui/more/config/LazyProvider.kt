package com.cylador.foodproapp.syvavia.ui.more.config

/** LazyProvider as ObserveSearchStateCoroutine imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda. */
typealias LazyProvider = com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda
