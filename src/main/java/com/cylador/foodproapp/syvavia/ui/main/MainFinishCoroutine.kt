/*
 * Runs one suspending task for MainActivity, chosen by caseIndex. Index 0 checks and refreshes,
 * then may leave for the intro. Index 1 clears settings and runs a sign-up coroutine on IO before
 * leaving. Index 2 collects status codes, and any other index collects invalid-order-type updates.
 */
package com.cylador.foodproapp.syvavia.ui.main

import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector
import com.cylador.foodproapp.syvavia.ui.address.PermissionStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import navigation.Navigator

class MainFinishCoroutine(
    private val activity: MainActivity,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // The activity navigates and finishes only when checkAndRefresh returns true;
                // otherwise it stays open.
                if (activity.viewModel.checkAndRefresh()) {
                    Navigator.navigateToIntro(activity, null)
                    activity.finish()
                }
            }

            1 -> {
                val viewModel = activity.viewModel
                // Settings are cleared first, and navigation waits until the IO job returns,
                // because withContext suspends until it finishes.
                // editSettings: the device's FCM token holder (MainLaunchCoroutine logs its state)
                viewModel.appRepository.editSettings.clear()
                withContext(Dispatchers.IO, MainSignUpCoroutine(viewModel, null, 1) as suspend CoroutineScope.() -> Any?)
                Navigator.navigateToIntro(activity, null)
                activity.finish()
            }

            2 -> {
                // collect suspends while the flow emits, so this case returns only when the flow
                // completes or the scope is cancelled.
                activity.viewModel.stateMainStatusCode.collect(PermissionStateHandler(2, activity))
            }

            else -> {
                // collectLatest cancels the handler for an earlier Boolean once a newer one
                // arrives.
                activity.viewModel.stateInvalidOrderType.collectLatest(ActivityResumeCollector(2, null, activity) as suspend (Boolean) -> Unit)
            }
        }
    }
}
