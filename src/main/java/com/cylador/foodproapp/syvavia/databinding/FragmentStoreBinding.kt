package com.cylador.foodproapp.syvavia.databinding

/** FragmentStoreBinding as StoreFragment imports it: the class the build holds as app.databinding.StoreFragmentBinding. */
typealias FragmentStoreBinding = app.databinding.StoreFragmentBinding
