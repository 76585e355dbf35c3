package com.cylador.foodproapp.syvavia.ui.gift.card.history

/** HistoryAdapter as OrderSettingHistoryFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter. */
typealias HistoryAdapter = com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
