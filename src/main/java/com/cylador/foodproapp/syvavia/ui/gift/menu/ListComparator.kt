package com.cylador.foodproapp.syvavia.ui.gift.menu

/** ListComparator as SettingSyncCoroutine imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuSortKey. */
typealias ListComparator = com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuSortKey
