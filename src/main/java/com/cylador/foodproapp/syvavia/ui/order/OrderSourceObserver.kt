package com.cylador.foodproapp.syvavia.ui.order

/** OrderSourceObserver as OrderCheckViewModel names its sources' handlers: the class the build holds as OrderViewModelActions. */
typealias OrderSourceObserver = OrderViewModelActions
