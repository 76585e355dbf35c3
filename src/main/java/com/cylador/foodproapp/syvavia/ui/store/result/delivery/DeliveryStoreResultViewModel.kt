/*
 * Holds the delivery store results state and derives it from repository flows. Search options, the
 * filter, the delivery config and pageFlow combine into one parameter that feeds status, and
 * timeState feeds status too. The query and status together feed message, and the query alone
 * drives searchResult. The fragment starts and stops refreshTimer and replaces loadJob.
 */
package com.cylador.foodproapp.syvavia.ui.store.result.delivery

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.CouponLookupSuspend
import com.cylador.foodproapp.syvavia.ui.history.HistoryLambda
import com.cylador.foodproapp.syvavia.ui.menu.search.result.LoadParameterBuilder
import com.cylador.foodproapp.syvavia.ui.more.config.IndexedProvider
import com.lantevik.utils.LLog
import app.address.AppRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import m6.DeliveryConfig
import java.util.Timer

class DeliveryStoreResultViewModel(
    val appRepository: AppRepository
) : ViewModel() {
    var loadJob: Job? = null
    @JvmField var refreshJob: Job? = null
    @JvmField var orderJob: Job? = null
    @JvmField
    var checkJob: Job? = null

    var refreshTimer: Timer? = null

    val loginState: StateFlow<Login> = appRepository.store.login
    val memberStoreFlow: StateFlow<DeliveryConfig> = appRepository.deliveryConfigState

    @JvmField
    val timeState = MutableLiveData(SystemClock.uptimeMillis())

    @JvmField
    val loadingState = MutableLiveData(false)
    @JvmField
    val loading: MutableLiveData<Boolean> = loadingState

    val pageFlow = MutableStateFlow(1L)
    @JvmField
    val queryState = MutableStateFlow("")
    @JvmField
    val queryFlow = queryState.asStateFlow()
    /**
     * mapLatest cancels the work for an earlier word when a new one arrives; asLiveData collects
     * only while searchResult has active observers.
     */
    @JvmField val searchResult: LiveData<*> = queryState.mapLatest(HistoryLambda(2, null, 17) as suspend (String) -> Any).asLiveData()
    @JvmField
    val mutableStatus = MediatorLiveData<List<Any>>(emptyList())
    val status: MediatorLiveData<List<Any>> = mutableStatus
    @JvmField
    val mutableMessage = MediatorLiveData<List<Any>>(emptyList())
    val message: MediatorLiveData<List<Any>> = mutableMessage

    init {
        // combine first emits once each of the four flows has a value, and again whenever any of
        // them changes.
        val combined = combine(
            appRepository.searchOptionState,
            appRepository.searchFilterState,
            memberStoreFlow,
            pageFlow,
            LoadParameterBuilder(5, null, 2) as suspend (List<Int>, app.store.StoreLoad, DeliveryConfig, Long) -> LoadParameter
        ).asLiveData()
        // Reading status back as a flow makes message depend on it, so every new status list
        // reruns the lookup for the current query.
        val statusState = status.asFlow()
        val couponLookup = CouponLookupSuspend(3, null, 6) as suspend (String, List<Any>) -> SearchParameter
        val couponFlow = combine(queryState, statusState, couponLookup).asLiveData()

        // These sources are observed only while status or message is active; an observed message
        // keeps status active through couponFlow.
        status.addSource(timeState, IndexedProvider(DeliveryStateCollector(this, 0), 29))
        status.addSource(combined, IndexedProvider(DeliveryStateCollector(this, 1), 29))
        message.addSource(couponFlow, IndexedProvider(DeliveryStateCollector(this, 2), 29))
    }

    /**
     * A store code that is not in the current config gives false, and so does any exception other
     * than cancellation, which is passed on.
     */
    suspend fun isStoreAvailable(fcode: Int): Boolean {
        return try {
            // The config is read once at call time, and only the first store with a matching code
            // is checked.
            val deliveryConfig = memberStoreFlow.value
            val store = deliveryConfig.stores.firstOrNull { it.fcode == fcode } ?: return false
            // A missing answer from the repository counts as available.
            appRepository.isDeliveryAvailable(store, deliveryConfig.address) ?: true
        } catch (e: Throwable) {
            // Rethrowing cancellation lets a cancelled calling coroutine stop instead of getting
            // false.
            if (e is CancellationException) throw e
            LLog.e(e)
            false
        }
    }

    /** Back on the page leaves the word search (GiftOrderSuccessComponent kind 26, enabled while a word is searched). */
    fun handleBack() = clearQuery()

    /** The stores found for the word ([message]), as the page's binding counts them. */
    @JvmField val stores: LiveData<List<Any>> = message

    fun clearQuery() {
        // timeState changes first so status is rebuilt even when the query is already empty: the
        // StateFlow drops an equal value, while LiveData setValue always dispatches. Because of
        // setValue, this must run on the main thread.
        timeState.value = SystemClock.uptimeMillis()
        queryState.update { "" }
    }
}
