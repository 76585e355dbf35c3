/*
 * Coroutine block that sets tracking on the view model's connector: kind 0 switches it on, and any
 * other kind switches it off.
 */
package com.cylador.foodproapp.syvavia.ui.settings

import kotlinx.coroutines.CoroutineScope
import app.location.service.setTracking

class LocationToggleJob(private val viewModel: OrderSettingViewModel, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
                val connector = viewModel.collectJob
                // Kind 0 turns tracking on, kind 1 turns it off
                connector.setTracking(kind == 0)
    }

}
