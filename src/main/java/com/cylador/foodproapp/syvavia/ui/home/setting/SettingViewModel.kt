package com.cylador.foodproapp.syvavia.ui.home.setting

import android.os.SystemClock
import callback.CallbackObserver
import callback.IndexedCallback
import entity.SettingMenuEntity
import app.order.Rcp as HistoryItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import menu.SettingMenuItem
import app.address.AppRepository
import repository.PropertiesRepository
import status.Status
class SettingViewModel(
    val appRepository: AppRepository,
    val propertiesRepository: PropertiesRepository
) : androidx.lifecycle.ViewModel() {

    /**
     * Holds the current sync so another can check or cancel it.
     */
    var syncJob: Job? = null

    val _loading = androidx.lifecycle.MutableLiveData(false)
    val loading = _loading

    val items = appRepository.giftFlow

    val listState: MutableStateFlow<List<*>> = MutableStateFlow(emptyList<Any>())
    val historyState: MutableStateFlow<List<HistoryItem>> = MutableStateFlow(emptyList())
    val pairState: MutableStateFlow<Pair<Status, List<*>>> =
        MutableStateFlow(Pair(Status.INITIAL, emptyList<Any>()))

    val refreshTime = androidx.lifecycle.MutableLiveData(SystemClock.uptimeMillis())
    val menuItemsData = androidx.lifecycle.MediatorLiveData(emptyList<SettingMenuItem>())
    val menuItems = menuItemsData

    // The sources and rows under the names SuspendTaskLambda case 2 (the rows in their default order) reads
    /** The rows ([menuItemsData]). */
    @JvmField val homeItems: androidx.lifecycle.MutableLiveData<List<SettingMenuItem>> = menuItemsData
    /** The badges, which the badge row's emptiness follows ([pairState]). */
    @JvmField val pairData: kotlinx.coroutines.flow.StateFlow<Pair<Status, List<*>>> = pairState
    /** The frequent stores, which their row's emptiness follows ([listState]). */
    @JvmField val listData: kotlinx.coroutines.flow.StateFlow<List<*>> = listState
    /** The recent orders, which their row's emptiness follows ([historyState]). */
    @JvmField val extraListData: kotlinx.coroutines.flow.StateFlow<List<HistoryItem>> = historyState

    init {
        // Starts in the loading state until the first menu load finishes and clears it.
        loading.value = true
        val callback = IndexedCallback(11, this)
        // Each change of refreshTime invokes the callback, which starts a menu reload.
        menuItems.addSource(refreshTime, CallbackObserver(callback, 11))
    }

    suspend fun insertItems(displayItems: List<SettingMenuItem>) {
        // The stored order is the position in the given list, not the item's previous order, so
        // saving a reordered list renumbers from zero.
        val entities = displayItems.mapIndexed { index, item ->
            SettingMenuEntity(item.name, index, if (item.enabled) 1 else 0)
        }
        val dao = propertiesRepository.settingDao
        dao.insertAll(entities)
    }

    fun setLoading(z: Boolean) {
        val mutableLoadingLiveData = _loading
        // Only writes when the value changes, avoiding needless observer notifications.
        if (mutableLoadingLiveData.value != z) {
            mutableLoadingLiveData.value = z
        }
    }

    // The members under the names HomeSettingActivity and its binding (other decompiles) read

    /** Whether the list is being loaded or saved (the activity shows its progress dialog meanwhile). */
    @JvmField val loadingLive: androidx.lifecycle.LiveData<Boolean> = loading

    /** The load running now (CallbackDispatcher case 11 cancels it before it starts another). */
    @JvmField var loadJob: Job? = null

    /**
     * The rows as the member has changed them on the screen (a row switched, rows moved:
     * SettingClickListener case 0, SettingListAdapter.moveItem); empty while nothing was changed.
     */
    @JvmField val settingItems = androidx.lifecycle.MutableLiveData<List<SettingMenuItem>>(emptyList())

    /** [settingItems], as the screen's save button reads them (HomeSettingBinding2 source 3). */
    @JvmField val visibleLive: androidx.lifecycle.LiveData<List<SettingMenuItem>> = settingItems

    /** Loads the rows again (a new [refreshTime]: CallbackDispatcher case 11 starts the load). */
    fun refresh() {
        refreshTime.postValue(SystemClock.uptimeMillis())
    }
}
