package com.cylador.foodproapp.syvavia.databinding

/** ActivityGiftCardDetailBinding as GiftCardDetailActivity imports it: the class the build holds as app.databinding.GiftCardDetailBinding. */
typealias ActivityGiftCardDetailBinding = app.databinding.GiftCardDetailBinding
