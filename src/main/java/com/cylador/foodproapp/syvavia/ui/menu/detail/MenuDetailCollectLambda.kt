package com.cylador.foodproapp.syvavia.ui.menu.detail

import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector
import com.cylador.foodproapp.syvavia.ui.address.PermissionStateHandler
import com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// One of three collectors of the activity's view model state, picked by id.
class MenuDetailCollectLambda(
    val activity: MenuDetailActivity,
    val id: Int
) : suspend (CoroutineScope) -> Unit {
    /** As the menu detail screen starts it (MenuDetailCollector(activity, null, id)). */
    constructor(activity: MenuDetailActivity, continuation: kotlin.coroutines.Continuation<*>?, id: Int) : this(activity, id)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any id other than 0 or 1 falls through to the login-state collector.
        when (id) {
            0 -> {
                val stateFlow = activity.viewModel.uiState
                val collector = PermissionStateHandler(5, activity)
                // Collects every ui state value in order. The two branches below use
                // collectLatest, where a new value cancels the previous value's unfinished
                // handler.
                stateFlow.collect(collector)
            }
            1 -> {
                val locationStateFlow = activity.viewModel.locationState
                val collector = ActivityResumeCollector(5, null, activity)
                locationStateFlow.collectLatest(collector as suspend (Any?) -> Unit)
            }
            // UiSuspendAction case 14: the add-on lists take each order setting (the chosen store)
            else -> {
                val loginStateFlow = activity.viewModel.loginState
                val collector = UiSuspendAction(14, null, activity)
                loginStateFlow.collectLatest(collector as suspend (Any?) -> Unit)
            }
        }
    }
}
