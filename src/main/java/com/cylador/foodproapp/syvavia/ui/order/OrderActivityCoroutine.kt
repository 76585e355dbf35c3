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
                // Whether location updates run: on a resumed screen the location settings are checked
                // again (ActivityResumeCollector case 7).
                activity.viewModel.locationFlow2.collectLatest(ActivityResumeCollector(7, null, activity) as suspend (Any?) -> Unit)
            }
            else -> {
                // The location service's state: a missing permission is asked for (case 6).
                activity.viewModel.loadState.collect(PermissionStateHandler(6, activity))
            }
        }
    }
}
