/*
 * Keeps two lists for the order history screen and reloads them when startTimeMillis changes: the
 * simple orders through a job that cancels the one before it, and the history rows through an
 * observer adapter. applySetting turns on the loading flag and writes a new time, which starts
 * these reloads. checkPendingOrders and requestOrderSubmission first switch store when the
 * repository asks for it, then read the order's menus. The first puts those menus into the cart,
 * and the second registers them as a simple order.
 */
package com.cylador.foodproapp.syvavia.ui.settings.history

import android.os.SystemClock
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.order.Rcp
import app.address.AppRepository
import app.address.CartRepository

class SettingsHistoryViewModel(
    val appRepository: AppRepository,
    val cartRepository: CartRepository
) : ViewModel() {

    /** The back end, as the reorder's callback (HistoryClickHandler) reads it. */
    @JvmField
    val repository: AppRepository = appRepository

    var job: Job? = null

    val loginFlow: StateFlow<Login?> = appRepository.dataSource.loginState
    /**
     * Holds a value from construction, so the mediators start a load as soon as they become
     * active. Each later write from applySetting starts another load.
     */
    @JvmField val startTimeMillis = MutableLiveData(SystemClock.uptimeMillis())

    @JvmField val loadingState = MutableLiveData(false)
    val loadingLiveData = loadingState

    val submitResult = MediatorLiveData<List<SimpleOrder>>(emptyList())
    val submitResultLiveData = submitResult

    val refreshFlag = MutableLiveData(false)
    val refreshFlagLiveData = refreshFlag

    val duration: Duration = Duration.of(0)

    init {
        // Reload whenever the trigger time changes
        submitResultLiveData.addSource(startTimeMillis) {
            // The load before is cancelled first, so only the newest trigger can write
            // submitResult. A slower earlier call cannot overwrite a newer list.
            job?.cancel()
            job = viewModelScope.launch {
                submitResult.value = appRepository.getSimpleOrders()
            }
        }
    }

    // The history page's past orders (OrderSettingHistoryFragment)
    /** The member's past orders at stores, as rows (loaded by [OrderHistoryLoadSuspendLambda] at each [startTimeMillis]). */
    val historyResult = MediatorLiveData<List<app.history.HistoryRcp>>()
    val histories: androidx.lifecycle.LiveData<List<app.history.HistoryRcp>> = historyResult
    /** The running load of [histories], cancelled and relaunched at each [startTimeMillis] (PointDispatchFunction kind 7). */
    @JvmField
    var refreshJob: Job? = null

    init {
        historyResult.addSource(startTimeMillis, com.cylador.foodproapp.syvavia.ui.settings.simple.ObserverAdapter(com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction(7, this), 0))
    }

    /** The order setting (the screen's [com.cylador.foodproapp.syvavia.ui.settings.OrderSettingViewModel.orderSetting]) given or changed: the orders are read afresh (HistoryResultHandler kind 0). */
    fun applySetting(@Suppress("UNUSED_PARAMETER") setting: Any?) {
        loadingState.value = true
        startTimeMillis.value = SystemClock.uptimeMillis()
    }

    fun setLoading(isLoading: Boolean) {
        // Writes only on a change, so observers are not notified again when the flag already holds
        // isLoading. A null value counts as a change.
        if (refreshFlag.value != isLoading) {
            refreshFlag.value = isLoading
        }
    }

    suspend fun checkPendingOrders(rcp: Rcp): Boolean {
        // The store is switched before the menus are read, so getOrderMenus runs with rcp's store
        // and delivery choice in place.
        if (appRepository.shouldChangeStore(rcp.fcode, rcp.hasDelivery())) {
            appRepository.changeStore(rcp.fcode, rcp.hasDelivery())
        }

        val list = appRepository.getOrderMenus(rcp)
        // No menus means nothing is added and the caller gets false.
        if (list.isEmpty()) {
            return false
        }

        val loginData = loginFlow.value
        val cartList = list.mapTo(ArrayList()) { it.toMenuData() }

        // The current login is passed as it stands, and it may be null when nobody is logged in.
        cartRepository.addMenus(loginData, cartList)
        return true
    }

    suspend fun requestOrderSubmission(rcp: Rcp, orderType: String): String? {
        if (appRepository.shouldChangeStore(rcp.fcode, rcp.hasDelivery())) {
            appRepository.changeStore(rcp.fcode, rcp.hasDelivery())
        }

        val list = appRepository.getOrderMenus(rcp)
        // Without menus no order is built, and the caller gets null, the same as a failed
        // registration.
        if (list.isEmpty()) {
            return null
        }

        val dataSource = appRepository.dataSource
        val order = SimpleOrder.create(
            rcp.fcode,
            rcp.receiveType.code,
            orderType,
            list.mapTo(ArrayList()) { it.toMenuData() }
        )

        val callResponse = dataSource.registerSimpleOrder(order)
        if (callResponse != null) {
            // Only an empty response refreshes the stored simple orders. Any non-null response is
            // returned to the caller either way.
            if (callResponse.isEmpty()) {
                appRepository.refreshSimpleOrders()
            }

            return callResponse
        }

        return null
    }

}
