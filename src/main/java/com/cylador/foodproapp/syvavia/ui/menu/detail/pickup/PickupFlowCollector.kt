/*
 * Collects PickupViewModel's outside and tumbler enabled states with collectLatest and does
 * nothing with each value; each call keeps its coroutine suspended until that flow completes or
 * the coroutine is cancelled.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.pickup

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectOutsideEnabledState(pickupViewModel: PickupViewModel) {
    pickupViewModel.outsideEnabledState.collectLatest { }
}

internal suspend fun collectTumblerEnabledState(pickupViewModel: PickupViewModel) {
    pickupViewModel.tumblerEnabledState.collectLatest { }
}
