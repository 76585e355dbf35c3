/*
 * A suspend block that switches the view model's DeviceConnector location flag: variant 0 enables
 * it, and any other variant disables it. The continuation argument is not used.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail.map

import kotlinx.coroutines.CoroutineScope

class StoreDetailMapCollector(
    private val viewModel: MapViewModel,
    label: kotlin.coroutines.Continuation<*>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            viewModel.locationFlow.setLocationEnabled(true)
        } else {
            viewModel.locationFlow.setLocationEnabled(false)
        }
    }
}
