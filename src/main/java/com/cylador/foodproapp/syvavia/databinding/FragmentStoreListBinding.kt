package com.cylador.foodproapp.syvavia.databinding

/** FragmentStoreListBinding as StoreCategoryFragment, StoreListFragment import it: the class the build holds as app.databinding.StoreListBinding2. */
typealias FragmentStoreListBinding = app.databinding.StoreListBinding2
