package com.cylador.foodproapp.syvavia.databinding

/** DialogFragmentOrderStoreConfirmBinding as StoreFragment2 imports it: the class the build holds as app.databinding.CouponSelectBaseBinding (the base of the sheet's binding StoreDetailBinding2). */
typealias DialogFragmentOrderStoreConfirmBinding = app.databinding.CouponSelectBaseBinding
