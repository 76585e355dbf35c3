package com.cylador.foodproapp.syvavia.databinding

/** ActivityGiftBinding as GiftActivity imports it: the class the build holds as app.databinding.GiftTabBinding. */
typealias ActivityGiftBinding = app.databinding.GiftTabBinding
