/*
 * Collects one StoreResultViewModel flow in the activity's lifecycle coroutine, chosen by variant:
 * 0 collects storeState, 1 collects locationState, and any other value collects settingsFlow. The
 * collectLatest cases cancel an unfinished handler when a newer value arrives.
 */
package com.cylador.foodproapp.syvavia.ui.store.result

import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector
import com.cylador.foodproapp.syvavia.ui.address.PermissionStateHandler
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigStateCollector
import app.model.Config2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StoreResultCollector(private val activity: StoreResultActivity, private val variant: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> activity.viewModel().storeState.collect(PermissionStateHandler(9, activity))

            1 -> activity.viewModel().locationState.collectLatest(ActivityResumeCollector(14, null, activity) as suspend (Any?) -> Unit)

            else -> activity.viewModel().settingsFlow.collectLatest(ConfigStateCollector(18, null, activity) as suspend (Config2) -> Unit)
        }
    }
}
