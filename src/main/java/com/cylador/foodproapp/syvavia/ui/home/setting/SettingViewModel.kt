package com.cylador.foodproapp.syvavia.ui.home.setting

import android.os.SystemClock
import callback.CallbackObserver
import callback.IndexedCallback
import dao.DaoTask
import entity.SettingMenuEntity
import history.HistoryItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import lc.bf_2
import menu.SettingMenuItem
import app.address.AppRepository
import repository.PropertiesRepository
import status.Status

class SettingViewModel(
    val appRepository: AppRepository,
    val propertiesRepository: PropertiesRepository
) : o3.y0_2() {

    /**
     * Holds the current sync so another can check or cancel it.
     */
    var syncJob: Job? = null

    val _loading = o3.i0_2(false)
    val loading = _loading

    val items = appRepository.items

    val listState: MutableStateFlow<List<*>> = MutableStateFlow(emptyList<Any>())
    val historyState: MutableStateFlow<List<HistoryItem>> = MutableStateFlow(emptyList())
    val pairState: MutableStateFlow<Pair<Status, List<*>>> =
        MutableStateFlow(Pair(Status.INITIAL, emptyList<Any>()))

    val refreshTime = o3.i0_2(SystemClock.uptimeMillis())
    val menuItemsData = o3.h0_2(emptyList<SettingMenuItem>())
    val menuItems = menuItemsData

    init {
        // Starts in the loading state until the first menu load finishes and clears it.
        loading.k(true)
        val callback = IndexedCallback(11, this)
        // Each change of refreshTime invokes the callback, which starts a menu reload.
        menuItems.m(refreshTime, CallbackObserver(callback, 11))
    }

    suspend fun insertItems(displayItems: List<SettingMenuItem>) {
        // The stored order is the position in the given list, not the item's previous order, so
        // saving a reordered list renumbers from zero.
        val entities = displayItems.mapIndexed { index, item ->
            SettingMenuEntity(item.name, index, if (item.enabled) 1 else 0)
        }
        val dao = propertiesRepository.settingDao
        bf_2.d(dao.db, DaoTask(dao, entities, 3), false, true)
    }

    fun setLoading(z: Boolean) {
        val mutableLoadingLiveData = _loading
        // Only writes when the value changes, avoiding needless observer notifications.
        if (mutableLoadingLiveData.d() != z) {
            mutableLoadingLiveData.k(z)
        }
    }
}
