/*
 * Coroutine block that the activity launches twice. Kind 0 collects the view model's location
 * state into a PermissionStateHandler, and any other kind collects its tracking state into an
 * ActivityResumeCollector. Both collections run until the launching scope is cancelled.
 */
package com.cylador.foodproapp.syvavia.ui.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import com.cylador.foodproapp.syvavia.ui.address.PermissionStateHandler
import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector

class OrderSettingCollector(private val activity: OrderSettingActivity, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                        val locationState = activity.viewModel.locationState
                        val handler = PermissionStateHandler(7, activity)
                        locationState.collect(handler)
            }
            else -> {
                        val trackingState = activity.viewModel.trackingState
                        @Suppress("UNCHECKED_CAST")
                        val collector = ActivityResumeCollector(10, null, activity) as suspend (Any?) -> Unit
                        // collectLatest cancels the collector's work for the previous tracking
                        // value as soon as a new value arrives.
                        trackingState.collectLatest(collector)
            }
        }
    }

}
