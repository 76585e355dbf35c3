package com.cylador.foodproapp.syvavia.databinding

/** ActivityStoreMapBinding as StoreMapActivity imports it: the class the build holds as app.databinding.OrderDisableLocationBinding. */
typealias ActivityStoreMapBinding = app.databinding.OrderDisableLocationBinding
