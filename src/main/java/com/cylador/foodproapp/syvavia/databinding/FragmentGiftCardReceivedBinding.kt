package com.cylador.foodproapp.syvavia.databinding

/** FragmentGiftCardReceivedBinding as GiftCardReceivedFragment imports it: the class the build holds as app.databinding.GiftCardReceivedBinding. */
typealias FragmentGiftCardReceivedBinding = app.databinding.GiftCardReceivedBinding
