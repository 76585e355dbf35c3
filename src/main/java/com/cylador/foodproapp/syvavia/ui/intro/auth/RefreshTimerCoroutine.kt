/*
 * Drives the verification countdown from remainingSeconds. Each positive value records the start
 * uptime, marks the timer running and restarts a java.util.Timer that runs RefreshTask(viewModel,
 * 2). Zero or below stops the timer.
 */
package com.cylador.foodproapp.syvavia.ui.intro.auth

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.ui.history.RefreshTask
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RefreshTimerCoroutine(val viewModel: IntroAuthenticationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.remainingSeconds.collectLatest { seconds: Int ->
            if (seconds > 0) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val startTime = viewModel.timerStartTime.value
                // The start time is overwritten unless the stored value equals this exact uptime.
                if (startTime == null || startTime != uptimeMillis) {
                    viewModel.timerStartTime.value = uptimeMillis
                }
                if (viewModel.isTimerRunning.value != true) {
                    viewModel.isTimerRunning.value = true
                }
                // Cancelling the previous timer first keeps at most one Timer alive per view
                // model.
                viewModel.timer?.cancel()
                // Ticks once per second until the timer is stopped.
                val timer = Timer()
                // The first run starts with no delay, and the task runs on the Timer's own
                // background thread, not the main thread.
                timer.schedule(RefreshTask(viewModel, 2), 0L, 1000L)
                // Kept on the view model so the next emission and stopTimer can cancel it.
                viewModel.timer = timer
            } else {
                viewModel.stopTimer()
            }
        }
    }
}
