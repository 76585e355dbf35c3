package com.cylador.foodproapp.syvavia.ui.home

/** LabelMessageAdapter as OrderLabelMessageDialogFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.home.HomeItemAdapter. */
typealias LabelMessageAdapter = com.cylador.foodproapp.syvavia.ui.home.HomeItemAdapter
