package com.cylador.foodproapp.syvavia.ui.gift.card.order

/** OrderClickListener as OrderSettingSimpleFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter. */
typealias OrderClickListener = com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter
