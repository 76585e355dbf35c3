package com.cylador.foodproapp.syvavia.ui.gift.card.history

/** CouponRunAdapter as GiftCouponRunFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter. */
typealias CouponRunAdapter = com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
