package com.cylador.foodproapp.syvavia.ui.order.point

/** SearchTypeObserver as StoreSearchWordActivity imports it: the R8 catch-all PointDispatchFunction (its kind 13, the saved words shown). */
typealias SearchTypeObserver = PointDispatchFunction
