/*
 * Refreshes the store list and syncs when appRepository asks for it, then loads all orders on a
 * background dispatcher. Each loaded order gets a store name, a title and a subtitle built from
 * its menu item names. The list is then published to selectedStoreState in index order. Every path
 * ends with loadingState false, through finally.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.home.NameTransform
import com.lantevik.utils.LLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.DeleteAction

internal suspend fun SimpleOrderSettingViewModel.loadSimpleOrders() {
    try {
        val config = appRepository.configFlow.value
        if (appRepository.needsRefresh()) appRepository.loadStoreList()
        if (appRepository.needsSync(config.fcode, config.isEnabled())) appRepository.sync(config.fcode, config.isEnabled())

        // A null result is handled apart from an empty list: only null skips decoration and
        // publishing.
        val loadAll = withContext(Dispatchers.Default) { appRepository.orderStore.loadAll() }
        when (loadAll) {
            null -> {
                // Nothing loaded: wait briefly, then record the refresh time
                if (loadingState.value != false) loadingState.value = false
                // For a null load, the loading flag is cleared first, then a 100 ms pause runs
                // before startTimeMillis is reset.
                delay(100)
                startTimeMillis.value = SystemClock.uptimeMillis()
            }
            else -> {
                val indexed =
                    orderRepository.getOrderPairs(userSession.login.value as Login)
                LLog.d("indexed = $indexed")
                indexed as List<Int>

                loadAll.forEach { item ->
                    item.storeName = appRepository.findStore(item.fcode)?.name ?: ""
                    val items = mutableListOf<String>()
                    item.itemIds.forEach {
                        // An item id with no menu entry is skipped; return@forEach leaves only
                        // this id's lambda.
                        val sr = appRepository.findMenuItem(config.fcode, config.place, it) ?: run {
                            return@forEach
                        }
                        sr.first.name.also { itemName ->
                            if (itemName.isNotEmpty()) items.add(itemName)
                        }
                    }
                    // The title uses de-duplicated names passed through NameTransform(10, items),
                    // while joinItemNames keeps duplicates. For example, names A, A, B give "A, A,
                    // B" there but only A and B to the title.
                    val joinItemNames = items.distinct().joinToString(transform = NameTransform(10, items))
                    LLog.d("detail joinItemNames = $joinItemNames")
                    item.joinItemNames = items.joinToString()
                    item.itemTitle = context.getString(
                        R.string.word_format_home_simple_order_menu,
                        item.count,
                        joinItemNames
                    )
                    // With count 3, the subtitle is the first name formatted with 2. With count 1
                    // it is the name alone. It is empty when no names were found.
                    item.itemSubTitle = items.firstOrNull()?.let {
                        if (item.count > 1) context.getString(
                            R.string.word_format_home_simple_order_menu_with_count,
                            it, item.count - 1
                        ) else it
                    } ?: ""
                }
                (if (indexed.isEmpty()) loadAll
                else loadAll.sortedBy { order -> (indexed as List<*>).firstOrNull { (it as Pair<*, *>).first == order.id }?.let { (it as Pair<*, *>).second as Int } ?: Int.MAX_VALUE }).also {
                    // Sorting is by the second value of the pair whose first equals the order id,
                    // with unmatched orders last (Int.MAX_VALUE). For example, pairs (7,2) and
                    // (5,1) put ids 7, 9, 5 in the order 5, 7, 9.
                    if (selectedStoreState.value != it) selectedStoreState.value = it
                }
                // An empty order list resets orderTypeState to DeleteAction.None.
                if (loadAll.isEmpty()) orderTypeState.update { DeleteAction.None }
                if (loadingState.value != false) loadingState.value = false
            }
        }
    } catch (e: Throwable) {
        LLog.e(e)
    } finally {
        if (loadingState.value != false) loadingState.value = false
    }
}
