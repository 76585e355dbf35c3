package com.cylador.foodproapp.syvavia.ui.gift.card.history

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.data.common.Duration
import giftcard.GiftCardFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.membership2.GiftOrder
import app.address.AppRepository

internal class GiftCardHistoryViewModel(private val appRepository: AppRepository) : ViewModel() {

    private var loadJob: Job? = null
    private var pendingJob: Job? = null

    val refreshTrigger = MutableStateFlow(0)
    private val durationState = MutableStateFlow(Duration.of(0))

    /**
     * Read-only view of the duration; only this class changes it through durationState.
     */
    val durationField = durationState.asStateFlow()

    private val itemsField = MediatorLiveData<List<GiftOrder>>(emptyList())

    val tabState = MutableStateFlow(GiftCardFilter.All)
    val tabField = tabState.asStateFlow()

    private val filteredItems = MediatorLiveData<List<GiftOrder>>(emptyList())
    /**
     * Same instance as filteredItems, exposed under a second name.
     */
    val items = filteredItems

    init {
        // Reloads whenever the duration changes or a refresh is requested
        val reloadSource = combine(durationState, refreshTrigger) { duration, _ -> duration }.asLiveData()

        // For All the list passes through unchanged; otherwise only orders whose status matches
        // the filter's enum name are kept.
        val filterSource = combine(itemsField.asFlow(), tabState) { list, tab ->
            if (tab == GiftCardFilter.All) list else list.filter { it.hasStatus(tab.name) }
        }.asLiveData()

        itemsField.addSource(reloadSource) { duration ->
            loadJob?.cancel()
            loadJob = viewModelScope.launch {
                itemsField.value = appRepository.getGiftOrders(duration) ?: return@launch
            }
        }

        filteredItems.addSource(filterSource) {
            // Rerun whenever either the loaded orders or the selected tab changes.
            filteredItems.value = it
        }
    }

    // The names the history screen's binding (GiftCardHistoryBinding2) and the period
    // picker's answer (GiftCardHistoryCollector case 0) use

    /** The period of the orders listed; the period picker's answer sets it. */
    @JvmField val duration: MutableStateFlow<Duration> = durationState
    /** The status filter shown in the dropdown. */
    @JvmField val tab: kotlinx.coroutines.flow.StateFlow<GiftCardFilter> = tabField
    /** The same filter, as app.coroutine2.CoroutineTask case 4 collects it into the dropdown. */
    val historyFlow: kotlinx.coroutines.flow.StateFlow<GiftCardFilter> get() = tabField
    /** The orders of the period that pass the filter. */
    @JvmField val historyItems: androidx.lifecycle.LiveData<List<GiftOrder>> = items
}
