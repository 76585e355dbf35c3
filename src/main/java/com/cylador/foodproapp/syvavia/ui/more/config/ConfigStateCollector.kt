package com.cylador.foodproapp.syvavia.ui.more.config

/** ConfigStateCollector as StoreResultCollector imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda. */
typealias ConfigStateCollector = com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda
