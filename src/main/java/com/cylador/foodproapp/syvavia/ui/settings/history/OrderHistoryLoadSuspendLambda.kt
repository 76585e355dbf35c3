/*
 * Loads order history for the view model's date range and publishes it as display-ready HistoryRcp
 * entries. Before querying, it validates and syncs the app repository only when AppRepository
 * reports that this is needed. Each kept order has its lines filled with menu and option data
 * looked up by fcode and branch code. It then gets a store name, summary texts and a detail text.
 * A null query result skips publishing and instead refreshes the start time after a short delay.
 */
package com.cylador.foodproapp.syvavia.ui.settings.history

import android.os.SystemClock
import com.lantevik.utils.LLog
import app.history.HistoryRcp
import kotlinx.coroutines.delay
import app.menu.Option
import app.order.Rcp
import app.address.AppRepository

internal class OrderHistoryLoadSuspendLambda(
    private val viewModel: SettingsHistoryViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The load as the block PointDispatchFunction kind 7 launches; launch gives it its own continuation. */
    constructor(viewModel: SettingsHistoryViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * The scope is ignored, and the load runs directly in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        try {
            // The config is read once, so every lookup below uses the same fcode and place flag.
            val config = viewModel.appRepository.configFlow.value
            if (AppRepository.needsValidate(viewModel.appRepository)) {
                viewModel.appRepository.validate()
            }
            if (AppRepository.needsSync(
                    viewModel.appRepository,
                    config.fcode,
                    config.isPlaceTwo()
                )
            ) {
                viewModel.appRepository.sync(config.fcode, config.isPlaceTwo())
            }
            val orderRepository = viewModel.appRepository.orderRepository
            // Null and empty differ here: an empty list still publishes an empty history, while
            // null skips publishing and takes the delayed timestamp path.
            val rcps: List<Rcp>? = orderRepository.loadByDateRange(
                viewModel.duration.dateFrom,
                viewModel.duration.dateTo
            )
            var results: List<HistoryRcp>? = null
            if (rcps != null) {
                // Keep non-delivery orders in state 40
                val filteredRcps = rcps.filter { !it.hasDelivery() && it.state == 40 }
                val historyRcps = ArrayList<HistoryRcp>()
                for (rcp in filteredRcps) {
                    val orderLines = rcp.buildOptionList()
                    for (orderLine in orderLines) {
                        val menu = viewModel.appRepository.findMenu(
                            config.fcode,
                            rcp.branch().code,
                            orderLine.menuCode
                        )
                        if (menu != null) {
                            orderLine.applyMenu(menu.first)
                        }
                        // Option quantities are applied only when every option has one
                        val hasCounts = orderLine.optionCodes.size == orderLine.optionCounts.size
                        val options = ArrayList<Option>()
                        orderLine.optionCodes.forEachIndexed { index, optionCode ->
                            var option = viewModel.appRepository.findOption(
                                config.fcode,
                                rcp.branch().code,
                                optionCode
                            )?.first
                            if (option != null && hasCounts) {
                                option = Option(option, orderLine.optionCounts[index])
                            }
                            // Options the repository can't find are dropped, so the list may be
                            // shorter than optionCodes.
                            if (option != null) {
                                options.add(option)
                            }
                        }
                        orderLine.applyOptions(options.sortedBy { it.sort })
                    }
                    // The summary uses the first line that has a menu name, and the detail is the
                    // first non-empty detail; each is empty when none is found.
                    val menuName = orderLines.firstNotNullOfOrNull { it.menu?.name } ?: ""
                    val detailText = orderLines.firstNotNullOfOrNull { line ->
                        line.detail().takeIf { it.isNotEmpty() }
                    } ?: ""
                    rcp.storeName = viewModel.appRepository.findStore(rcp.storeCode)?.name ?: ""
                    // With itemCount 3 and a menu name, the number shown is 2, the items beyond
                    // the named one. With itemCount 1 or no name, the bare name is used.
                    rcp.menuSummary = if (rcp.itemCount > 1 && menuName.isNotEmpty()) {
                        "$menuName \uc678 ${rcp.itemCount - 1}\uac1c"
                    } else {
                        menuName
                    }
                    // Same rule as menuSummary, but the extra count is wrapped in a font tag for
                    // HTML rendering.
                    rcp.menuSummaryHtml = if (rcp.itemCount > 1 && menuName.isNotEmpty()) {
                        "$menuName \uc678 <font color=\"#f1658a\">${rcp.itemCount - 1}</font>\uac1c"
                    } else {
                        menuName
                    }
                    rcp.detailText = detailText
                    historyRcps.add(
                        HistoryRcp(
                            rcp,
                            orderLines,
                            emptyList<Any>()
                        )
                    )
                }
                results = historyRcps
                // The assignment is skipped when the new list equals the current one.
                if (viewModel.historyResult.value != results) {
                    viewModel.historyResult.value = results
                }
            }
            if (viewModel.loadingState.value != false) {
                viewModel.loadingState.value = false
            }
            // Nothing loaded: wait briefly, then publish a new timestamp
            if (results == null) {
                delay(100L)
                viewModel.startTimeMillis.value = SystemClock.uptimeMillis()
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            // Also covers the exception path, where the earlier reset may not have been reached.
            if (viewModel.loadingState.value != false) {
                viewModel.loadingState.value = false
            }
        }
    }
}
