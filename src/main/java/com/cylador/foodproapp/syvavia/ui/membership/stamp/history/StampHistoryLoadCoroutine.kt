/*
 * loadSection copies each stamp history emission into the view model's LiveData while its
 * coroutine runs. refreshStamps fetches only if TimerConfig.stamp reports lastUpdated expired.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp.history

import config.TimerConfig
import kotlinx.coroutines.flow.collectLatest

internal class StampHistoryLoadCoroutine(private val viewModel: StampHistoryViewModel) {

    suspend fun loadSection() {
        viewModel.appRepository.stampHistory.collectLatest {
            viewModel._stampListState.value = it
        }
    }

    suspend fun refreshStamps() {
        val lastRefreshTime = viewModel.appRepository.lastUpdated
        if (TimerConfig.stamp.isExpired(lastRefreshTime)) {
            viewModel.appRepository.fetchStamp()
        }
    }

}
