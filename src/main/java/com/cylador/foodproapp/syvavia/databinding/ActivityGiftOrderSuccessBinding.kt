package com.cylador.foodproapp.syvavia.databinding

/** ActivityGiftOrderSuccessBinding as GiftOrderSuccessActivity imports it: the class the build holds as app.databinding.HistoryHeaderBinding. */
typealias ActivityGiftOrderSuccessBinding = app.databinding.HistoryHeaderBinding
