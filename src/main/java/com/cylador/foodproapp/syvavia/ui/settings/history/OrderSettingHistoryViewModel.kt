package com.cylador.foodproapp.syvavia.ui.settings.history

/** The history page's view model under the name OrderSettingHistoryFragment gives it (the tree's [SettingsHistoryViewModel]). */
typealias OrderSettingHistoryViewModel = SettingsHistoryViewModel
