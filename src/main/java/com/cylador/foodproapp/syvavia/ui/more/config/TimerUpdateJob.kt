package com.cylador.foodproapp.syvavia.ui.more.config

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.ui.history.RefreshTask
import java.util.Timer
import kotlinx.coroutines.flow.collectLatest

// mode 0 handles one emitted value, any other mode collects timerUpdateDay
class TimerUpdateJob(private val viewModel: ConfigViewModel, private val mode: Int) : suspend (Any?) -> Unit {
    /**
     * For a positive day count the timer is restarted from the current uptime and ticks every
     * second; zero or fewer stops it.
     */
    override suspend fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val days = (value as Number).toInt()
                if (days > 0) {
                    val viewModel = viewModel
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // Set on the main thread (the view model's scope collects) before the timer's first
                    // tick reads them; values are only set when they change.
                    if (viewModel.timerBase.value != uptimeMillis) {
                        viewModel.timerBase.value = uptimeMillis
                    }
                    if (viewModel.timerRunning.value != true) {
                        viewModel.timerRunning.value = true
                    }
                    // Any earlier timer is cancelled first so only one ticks at a time.
                    viewModel.timer?.cancel()
                    val timer = Timer()
                    timer.schedule(RefreshTask(viewModel, 5), 0L, 1000L)
                    viewModel.timer = timer
                } else {
                    viewModel.stopTimer()
                }
            }

            else -> viewModel.timerUpdateDay.collectLatest { TimerUpdateJob(viewModel, 0).invoke(it) }
        }
    }
}
