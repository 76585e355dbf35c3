/*
 * A suspend block launched from StoreMapActivity.onCreate. The variant selects which view model
 * flow to follow: 0 collects uiState into PermissionStateHandler, 1 follows the service running
 * flag, and any other value follows the current location. The location and running-flag handlers
 * use collectLatest, which cancels an unfinished handler when a newer value arrives. uiState uses
 * collect, which handles every value in order. The continuation argument is not used.
 */
package com.cylador.foodproapp.syvavia.ui.store.map

import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector
import com.cylador.foodproapp.syvavia.ui.address.PermissionStateHandler
import com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StoreMapDataCollector(
    private val activity: StoreMapActivity,
    label: kotlin.coroutines.Continuation<*>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> activity.viewModel.uiState.collect(
                PermissionStateHandler(8, activity)
            )
            1 -> activity.viewModel.serviceRunningState.collectLatest(
                ActivityResumeCollector(13, null, activity)
                    as suspend (Boolean) -> Unit
            )
            else -> activity.viewModel.currentLocationState.collectLatest(
                MultiCaseSuspendLambda(16, null, activity)
                    as suspend (Any?) -> Unit
            )
        }
    }
}
