package com.cylador.foodproapp.syvavia.ui.gift.card.order

/** CouponChoiceAdapter as GiftCouponChoiceFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter. */
typealias CouponChoiceAdapter = com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter
