package com.cylador.foodproapp.syvavia.ui.settings.simple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector

/**
 * The view model's collections (the class is not in the decompile; SimpleOrderSettingViewModel launches
 * it): kind 0 reloads the simple orders on each order type ([_collectState]), any other kind on
 * each start-tab change ([_collectPlaceState]) and saves the start tab.
 */
class CollectOrderFlowCoroutine(
    private val viewModel: SimpleOrderSettingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        if (kind == 0) viewModel._collectState() else {
            // beside the reload, each start tab is saved as the setting the order settings open on
            // (ActivityResumeCollector case 11)
            scope.launch { viewModel.orderStartTabState.collectLatest(ActivityResumeCollector(11, null, viewModel) as suspend (Boolean) -> Unit) }
            viewModel._collectPlaceState()
        }
}

internal suspend fun SimpleOrderSettingViewModel._collectState() {
    // Each change starts the one load the view model runs ([reloadSimpleOrders] cancels the one before),
    // so a slow earlier load cannot overwrite a newer list (a preset just deleted came back).
    orderTypeState.collectLatest {
        reloadSimpleOrders()
    }
}

internal suspend fun SimpleOrderSettingViewModel._collectPlaceState() {
    // Changes to the start tab reload the list in the same way as order type changes.
    orderStartTabState.collectLatest {
        reloadSimpleOrders()
    }
}
