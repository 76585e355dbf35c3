package com.cylador.foodproapp.syvavia.ui.order

// The decompile's two names are swapped against the build's classes: its 2-argument collector of
// the location service's state is PermissionStateHandler (case 6), its suspend collector of whether
// location updates run is ActivityResumeCollector (case 7).
import com.cylador.foodproapp.syvavia.ui.address.PermissionStateHandler as ActivityResumeCollector
import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector as PermissionStateHandler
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
                activity.viewModel.locationFlow2.collectLatest(PermissionStateHandler(7, null, activity) as suspend (Any?) -> Unit)
            }
        }
    }
}
