package com.cylador.foodproapp.syvavia.ui.order

/** OrderLabelMessageListener as OrderLabelMessageDialogFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback. */
typealias OrderLabelMessageListener = com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback
