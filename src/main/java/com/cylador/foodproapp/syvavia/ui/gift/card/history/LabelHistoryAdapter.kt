package com.cylador.foodproapp.syvavia.ui.gift.card.history

/** LabelHistoryAdapter as OrderLabelMessageDialogFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter. */
typealias LabelHistoryAdapter = com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
