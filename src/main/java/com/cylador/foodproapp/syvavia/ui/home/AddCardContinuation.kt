package com.cylador.foodproapp.syvavia.ui.home

/** AddCardContinuation as MenuViewModel imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.home.DispatchSuspendLambda. */
typealias AddCardContinuation = com.cylador.foodproapp.syvavia.ui.home.DispatchSuspendLambda
