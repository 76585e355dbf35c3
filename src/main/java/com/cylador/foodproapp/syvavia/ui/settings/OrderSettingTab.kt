package com.cylador.foodproapp.syvavia.ui.settings

/** OrderSettingTab as OrderSettingDeliveryFragment, OrderSettingHistoryFragment import it: the class the build holds as com.cylador.foodproapp.syvavia.ui.settings.SettingCallback. */
typealias OrderSettingTab = com.cylador.foodproapp.syvavia.ui.settings.SettingCallback
