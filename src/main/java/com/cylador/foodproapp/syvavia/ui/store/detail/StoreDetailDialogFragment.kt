package com.cylador.foodproapp.syvavia.ui.store.detail

/** StoreDetailDialogFragment as HomeFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment. */
typealias StoreDetailDialogFragment = com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
