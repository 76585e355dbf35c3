package com.cylador.foodproapp.syvavia.ui.settings.simple

/** ObserverDelegate as MapViewModel, StoreMapActivity, StoreMapViewModel import it: the class the build holds as com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter. */
typealias ObserverDelegate = com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter
