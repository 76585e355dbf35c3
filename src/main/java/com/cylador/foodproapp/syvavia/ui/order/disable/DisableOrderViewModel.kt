package com.cylador.foodproapp.syvavia.ui.order.disable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import paging.PagingManager
import app.address.AppRepository
import app.menu.Menu
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Exposes the repository's order and store lists plus paging state, and re-publishes their
 * combined latest values through loadingLiveData.
 */
class DisableOrderViewModel (
    val appRepository: AppRepository,
) : ViewModel() {
    var loadingDialog: Job? = null
    val loadingLiveData = MediatorLiveData<Any>()
    val loading = loadingLiveData

    @JvmField
    val orderList = appRepository.orderList

    val storeList = appRepository.storeList

    val pagingFlow = PagingManager.createStateFlow()

    val messageLiveData = MediatorLiveData<List<Any>>(emptyList())
    @JvmField
    val messageState = messageLiveData

    val dateRange = MutableLiveData<List<Any>>(emptyList())
    @JvmField
    val dateRangeLiveData = dateRange

    val filterLiveData = MutableLiveData<List<Any>>(emptyList())
    @JvmField
    val filterState = filterLiveData

    val errorLiveData = MutableLiveData(false)
    @JvmField
    val errorState = errorLiveData

    val searchTextLiveData = MutableLiveData("")
    @JvmField
    val searchText = searchTextLiveData

    val confirmTextLiveData = MutableLiveData("")
    @JvmField
    val confirmText = confirmTextLiveData

    // The names the screen's sync (OptionSyncCoroutine) writes, joined to the values the binding reads.
    /** A new time asks the store again ([pagingFlow]). */
    val lastUpdated = pagingFlow
    /** The price summaries of the order's menus ([messageLiveData]). */
    val menuItems = messageLiveData
    /** The menus the store does not take now ([dateRange]: the binding counts them). */
    val disabledMenus = dateRange
    /** The menus whose options the store does not take now, their options cleared ([filterLiveData]). */
    val optionMenus = filterLiveData
    /** The menus the store takes. */
    val remainingMenus = MutableLiveData<List<Menu>>(emptyList())

    // The names the "go on ordering" step (SuspendTaskLambda case 11) reads them under.
    /** The member's pending order, whose order the menus left keep ([AppRepository.orderItems]). */
    @JvmField val menus = appRepository.orderItems
    /** The menus the store takes now ([remainingMenus]). */
    @JvmField val primaryMenus: LiveData<List<Menu>> = remainingMenus
    /** The menus whose options the store does not serve, their options cleared ([optionMenus]). */
    @JvmField val extraMenus: LiveData<List<Any>> = optionMenus
    /** The repository whose pending order the step writes. */
    @JvmField val repository: AppRepository = appRepository
    /** Whether a menu is refused for a reason other than being sold out (code 203; [errorLiveData]). */
    val partialFailure = errorLiveData
    /** The delivery store's disabled categories and options, as names ([searchTextLiveData], [confirmTextLiveData]). */
    val categoryNames = searchTextLiveData
    val optionNames = confirmTextLiveData
    private var syncJob: Job? = null

    init {
        // Registers the combined source once at construction, so every new triple from orders,
        // stores or paging replaces loadingLiveData's value.
        // Each new triple is the sync's parameter; only the newest sync runs
        loading.addSource(loading()) { loadingLiveData.value = it
            val (config, menus, time) = it
            syncJob?.cancel()
            syncJob = viewModelScope.launch { OptionSyncCoroutine(LoadParameter(config, menus, time), this@DisableOrderViewModel).run() }
        }
    }


    // 세 흐름의 최신 값을 하나의 LiveData로 묶는다
    private fun loading() = combine(orderList, storeList, pagingFlow) { orders, stores, paging ->
        Triple(orders, stores, paging)
    }.asLiveData()


}
