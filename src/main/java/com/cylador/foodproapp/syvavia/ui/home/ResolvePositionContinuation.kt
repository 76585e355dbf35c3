/*
 * Runs one of three loads on the home view model, chosen by an integer label: a bottom-content
 * search built from the current config, position, order count and select mode; a menu load; or a
 * store-list reload for the current position. In the store reload, each store gets its message and
 * the list is then published. Failures in the search and store branches are logged and not
 * rethrown.
 */
package com.cylador.foodproapp.syvavia.ui.home

import android.os.SystemClock
import com.lantevik.utils.LLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private const val RESOLVE_SEARCH = 0
private const val RESOLVE_MENU = 1

private suspend fun HomeViewModel.resolvePosition(label: Int) {
    when (label) {
        RESOLVE_SEARCH -> {
            try {
                val config = appRepository.settingsStore.config.value
                val pos = positionFlow.value
                val orderCount = orderCountFlow.value
                val isSelect = selectModeState.value

                val result = loadBottomContent(config, pos, orderCount, isSelect, true)
                if (result == null) {
                    // Nothing loaded: wait briefly, then record when the search finished
                    delay(100)
                    _searchLoadingState.value = SystemClock.uptimeMillis()
                }
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }

        RESOLVE_MENU -> {
            loadMenuItems()
        }

        else -> {
            try {
                val pos = positionFlow.value
                val items = appRepository.storeService.reloadStoreList(pos)
                // A null reload returns early and leaves the order items as they were.
                val stores = items ?: return
                // A store with no delivery setting, or no message in it, gets an empty message.
                stores.forEach { store ->
                    // 更新消息
                    store.message = appRepository.getDeliverySettingByBid(store.bid)?.message ?: ""
                }
                // Keeps the old list instance when the new one is equal.
                _orderItemsFlow.update { if (it != stores) stores else it }
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }
    }
}
