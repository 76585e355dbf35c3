package com.cylador.foodproapp.syvavia.ui.more.config

/** ProfileCoroutine as ProfileActivity imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda. */
typealias ProfileCoroutine = com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda
