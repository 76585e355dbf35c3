/*
 * Runs one suspending task on MainViewModel, chosen by caseIndex. Index 0 collects the messaging
 * token. Index 1 calls dataSource.connect(true), and any index above 2 calls connect(false). Index
 * 2 updates the order status.
 */
package com.cylador.foodproapp.syvavia.ui.main

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.ui.history.HistoryLambda
import com.lantevik.utils.LLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class MainLaunchCoroutine(
    private val viewModel: MainViewModel,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // A newer token cancels the handler still working on the previous one.
                viewModel.firebaseMessagingDataSource.token.collectLatest(HistoryLambda(2, null, 2) as suspend (Any?) -> Unit)
            }

            1 -> {
                viewModel.dataSource.connect(true)
            }

            2 -> {
                val uptimeMillis: Long
                try {
                    val invokeOrderStatus = viewModel.updateOrderStatus()
                    // A non-null status ends the task here, and orderCountValue is left unchanged.
                    if (invokeOrderStatus != null) {
                        return
                    }
                    // No status yet: wait briefly, then signal a refresh
                    delay(100L)
                    uptimeMillis = SystemClock.uptimeMillis()
                    // Uptime only grows, so each write differs from the one before and observers
                    // see a new value.
                    viewModel.orderCountValue.value = uptimeMillis
                } catch (th: Throwable) {
                    LLog.e(th)
                }
            }

            else -> {
                viewModel.dataSource.connect(false)
            }
        }
    }
}
