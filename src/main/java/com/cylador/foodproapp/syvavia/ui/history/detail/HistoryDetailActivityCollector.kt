/*
 * Subscribes the history-detail activity to one view model event stream, chosen by caseIndex, and
 * passes each event to a handler bound to the activity.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail

import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector
import com.cylador.foodproapp.syvavia.ui.address.PermissionStateHandler
import kotlinx.coroutines.flow.collectLatest

class HistoryDetailActivityCollector(
    private val caseIndex: Int,
    private val activity: HistoryDetailActivity,
) {
    suspend fun invokeSuspend(value: Any?) = when (caseIndex) {
        0 -> {
            activity.viewModel.permissionEvents.flow.collect(PermissionStateHandler(1, activity))
        }
        else -> {
            // collectLatest cancels a handler still running for an older resume event as soon as a
            // newer one arrives.
            activity.viewModel.resumeEvents.collectLatest(
                ActivityResumeCollector(
                    1,
                    null,
                    activity
                ) as suspend (Any?) -> Unit
            )
            Unit
        }
    }
}
