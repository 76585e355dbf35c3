package com.cylador.foodproapp.syvavia.ui.order

import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector
import com.cylador.foodproapp.syvavia.ui.address.PermissionStateHandler
import kotlinx.coroutines.flow.collectLatest

class OrderActivityCoroutine(private val activity: OrderActivity, private val branchMode: Int) {

    /**
     * Mode 0 clears items and closes the activity, mode 1 collects resume events, any other value
     * collects location updates.
     */
    suspend fun run() {
        when (branchMode) {
            0 -> {
                activity.viewModel.setEnabledState(true)
                activity.viewModel.clearItems()
                activity.viewModel.setEnabledState(false)
                activity.finish()
            }
            1 -> {
                // Collecting a shared flow never completes
                activity.viewModel.eventFlow.collect(ActivityResumeCollector(6, activity))
            }
            else -> {
                // collectLatest cancels the previous handler whenever a new location value
                // arrives.
                activity.viewModel.locationFlow.collectLatest(PermissionStateHandler(7, null, activity))
            }
        }
    }
}
