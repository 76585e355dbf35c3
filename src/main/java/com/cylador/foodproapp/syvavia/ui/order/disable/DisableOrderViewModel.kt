package com.cylador.foodproapp.syvavia.ui.order.disable

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import paging.PagingManager
import app.address.AppRepository

/**
 * Exposes the repository's order and store lists plus paging state, and re-publishes their
 * combined latest values through loadingLiveData.
 */
class DisableOrderViewModel (
    private val appRepository: AppRepository,
) : ViewModel() {
    var loadingDialog: Job? = null
    val loadingLiveData = MediatorLiveData<Any>()
    val loading = loadingLiveData

    val orderList = appRepository.orderList

    val storeList = appRepository.storeList

    val pagingFlow = PagingManager.createStateFlow()

    val messageLiveData = MediatorLiveData<List<Any>>(emptyList())
    val messageState = messageLiveData

    val dateRange = MutableLiveData<List<Any>>(emptyList())
    val dateRangeLiveData = dateRange

    val filterLiveData = MutableLiveData<List<Any>>(emptyList())
    val filterState = filterLiveData

    val errorLiveData = MutableLiveData(false)
    val errorState = errorLiveData

    val searchTextLiveData = MutableLiveData("")
    val searchText = searchTextLiveData

    val confirmTextLiveData = MutableLiveData("")
    val confirmText = confirmTextLiveData

    init {
        // Registers the combined source once at construction, so every new triple from orders,
        // stores or paging replaces loadingLiveData's value.
        loading.addSource(loading()) { loadingLiveData.value = it }
    }


    // 세 흐름의 최신 값을 하나의 LiveData로 묶는다
    private fun loading() = combine(orderList, storeList, pagingFlow) { orders, stores, paging ->
        Triple(orders, stores, paging)
    }.asLiveData()


}
