package com.cylador.foodproapp.syvavia.ui.menu.detail

import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector
import com.cylador.foodproapp.syvavia.ui.address.PermissionStateHandler
/* P01: aside until it is in the build (UiSuspendAction, the intro's minified catch-all)
import com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction
*/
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
            /* P01: aside until it is in the build (UiSuspendAction case 14 reloads the detail's lists
               for the chosen store; its class, the intro's catch-all under minified names, is outside)
            else -> {
                val loginStateFlow = activity.viewModel.loginState
                val collector = UiSuspendAction(14, null, activity)
                loginStateFlow.collectLatest(collector)
            }
            */
            else -> Unit
        }
    }
}
