package com.cylador.foodproapp.syvavia.ui.membership.point.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.data.membership.PointLog
import com.lantevik.utils.LLog
import dagger.hilt.android.lifecycle.HiltViewModel
import app.address.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.membership.PointCategory
import app.membership.PointHistoryType

@HiltViewModel
class PointHistoryViewModel @Inject constructor(private val appRepository: AppRepository) : ViewModel() {
    @JvmField var historyJob: Job? = null
    @JvmField
    var pointsJob: Job? = null
    val mutableLoading = lifecycle.ObservableBoolean(false)
    @JvmField val isLoading: LiveData<Boolean> = mutableLoading
    val mutablePointBalance = MutableStateFlow(Duration.of(0))
    @JvmField
    val pointBalance = mutablePointBalance.asStateFlow()
    val mutableFilter = MutableLiveData(PointHistoryType.DefaultFilter)
    val filter: LiveData<PointHistoryType> = mutableFilter
    val mutableHistory = MutableStateFlow(PointHistoryType.DefaultSelection)
    val history = mutableHistory.asStateFlow()
    val refreshTrigger = MutableStateFlow(0)
    val mutableRefreshing = MutableLiveData(false)
    @JvmField
    val isRefreshing: LiveData<Boolean> = mutableRefreshing
    val mutableCategory = MutableStateFlow(PointCategory.All)
    val historyFlow = MediatorLiveData<List<PointLog>>(emptyList())
    val categoryFlow = MediatorLiveData<List<PointLog>>(emptyList())
    val pointLogs: LiveData<List<PointLog>> = categoryFlow

    // The names the screen's bindings and adapters read (PointHistoryBinding2, PointHistoryFilterBinding,
    // DropdownSpinner, PointHistoryCallback).
    /** The logs shown (the empty message shows for none). */
    @JvmField val categories: LiveData<List<PointLog>> = pointLogs
    /** The kind of points asked for, and the kinds to choose from. */
    @JvmField val historyType = history
    @JvmField val historyTypes: LiveData<List<PointHistoryType>> = MutableLiveData(PointHistoryType.VALUES.filterIsInstance<PointHistoryType>())
    /** The state-type chip chosen. */
    @JvmField val selectedState = mutableCategory
    /** The period asked for. */
    @JvmField val selectedDuration = mutablePointBalance

    /**
     * The rows of the list, a header for each month, then its logs (by their index), for the state chip chosen:
     * UiSuspendAction case 7 writes them (PointHistoryLoader kind 1, from the logs fetched and the chip) and clears
     * [loading].
     */
    @JvmField val historyItems = lifecycle.ObservableText<List<app.membership.PointHistoryItem>>()
    /** The loading flag ([mutableLoading]) as case 7 names it. */
    @JvmField val loading = mutableLoading

    init {
        // Any change of balance, history type or refresh counter yields a new query; the counter
        // value itself is ignored and only forces a fresh emission.
        val historyQuery = combine(mutablePointBalance, mutableHistory, refreshTrigger) { duration, type, _ ->
            duration to type
        }.asLiveData()
        // All keeps every log; any other category keeps only matching logs. This reruns when the
        // fetched list or the category changes.
        val filteredLogs = historyFlow.asFlow().combine(mutableCategory) { logs, category ->
            if (category == PointCategory.All) logs else logs.filter { it.category == category }
        }.asLiveData()
        historyFlow.addSource(historyQuery) { query ->
            pointsJob?.cancel()
            pointsJob = viewModelScope.launch {
                setLoading(true)
                // If this throws, the loading flag is not reset.
                // no answer keeps the logs shown (a null list stopped the rows' build for good)
                historyFlow.value = appRepository.fetchPointLogs(query.first, query.second) ?: historyFlow.value
                setLoading(false)
                // the pull to refresh's spinner stops once the load ends
                mutableRefreshing.value = false
            }
        }
        categoryFlow.addSource(filteredLogs) { logs ->
            categoryFlow.value = logs
        }
        // The fetched logs and the chip chosen start case 7, which builds the rows.
        val rowsQuery = historyFlow.asFlow().combine(mutableCategory) { logs, category -> FilterParameter(logs, category) }.asLiveData()
        historyItems.addSource(rowsQuery) { PointHistoryLoader(this, 1).invoke(it) }
    }

    /** [loadCardInfo] under the name its decompiled continuation frame (PointHistoryContinuation) resumes. */
    suspend fun loadLogDetail(log: PointLog): Pair<Boolean, String>? = loadCardInfo(log)

    // Looks up the card of the log entry, falling back to the main card number
    suspend fun loadCardInfo(log: PointLog): Pair<Boolean, String>? {
        try {
            // A card found for the log's id is returned as is.
            val card = appRepository.fetchCard(log.cardId)
            if (card != null) {
                return card
            }
            // Without a main card the result is null, the same as on any failure.
            val cardNumber = appRepository.fetchMainCard() ?: return null
            // The first value is true when the main card number is empty.
            return Pair(cardNumber.isEmpty(), cardNumber)
        } catch (e: Throwable) {
            LLog.e(e)
            return null
        }
    }

    /** Cancels the point charge paid by the card payment [cardId]: the back end's refusal, or null once cancelled. */
    suspend fun cancelPointCharge(cardId: Int): String? = appRepository.orderRepository.cancelPointCharge(cardId)

    fun setLoading(loading: Boolean) {
        // Skips equal values so observers are not notified twice.
        if (mutableLoading.value != loading) {
            mutableLoading.value = loading
        }
    }

    fun refresh() {
        mutableRefreshing.value = true
        // Raising the counter makes the combined query emit again even when balance and type are
        // unchanged.
        refreshTrigger.update { it + 1 }
    }
}
