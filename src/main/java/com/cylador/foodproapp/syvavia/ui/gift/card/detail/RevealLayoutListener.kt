package com.cylador.foodproapp.syvavia.ui.gift.card.detail

/** RevealLayoutListener as StoreSearchWordActivity imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardLayoutListener. */
typealias RevealLayoutListener = com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardLayoutListener
