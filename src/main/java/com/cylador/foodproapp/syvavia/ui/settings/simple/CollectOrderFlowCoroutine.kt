package com.cylador.foodproapp.syvavia.ui.settings.simple

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SimpleOrderSettingViewModel._collectState() {
    // collectLatest cancels a load still in progress when the order type changes again.
    orderTypeState.collectLatest {
        loadSimpleOrders()
    }
}

internal suspend fun SimpleOrderSettingViewModel._collectPlaceState() {
    // Changes to the start tab reload the list in the same way as order type changes.
    orderStartTabState.collectLatest {
        loadSimpleOrders()
    }
}
