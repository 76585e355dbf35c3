/*
 * Saves an order index of 1 for each entry of storeListState that orderStore reports as existing,
 * under the logged-in user's fcode and ano, then removes those entries from storeListState.
 * simpleFlag stays true while this runs and is cleared in finally, so it is reset even after a
 * logged failure. startTimeMillis is reset and appRepository is notified only when at least one
 * entry was saved.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.data.common.Login
import com.lantevik.utils.LLog
import kotlinx.coroutines.flow.update

internal suspend fun SimpleOrderSettingViewModel.fetchIndexes() {
    try {
        simpleFlag.value = true
        // The cast throws if login is not a Login; the catch below only logs it.
        val login = userSession.login.value as Login
        val indexes = mutableListOf<Any>()
        storeListState.value.forEach {
            if (appRepository.orderStore.exists(it)) {
                orderRepository.dao.saveIndex(login.fcode, login.ano, it, 1)
                indexes.add(it)
            }
        }
        if (indexes.isNotEmpty()) {
            storeListState.update { sl -> sl.filter { !indexes.contains(it) } }
            startTimeMillis.value = SystemClock.uptimeMillis()
            appRepository.notifyChanged()
        }
        simpleFlag.value = false
    } catch (e: Throwable) {
        LLog.e(e)
    } finally {
        simpleFlag.value = false
    }
}
