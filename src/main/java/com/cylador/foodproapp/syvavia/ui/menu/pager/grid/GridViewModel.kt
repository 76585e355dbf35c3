/*
 * Publishes the repository's menus through LiveData for one menu page, sending them again whenever
 * the tab, the repository's filters or selected region, or the local goods or sort state changes.
 * The init block restores the tab from the SavedStateHandle, combines the five inputs (three of
 * them nested into a Triple), converts the result with asLiveData and forwards each value into
 * resultLiveData.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.grid

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import model.MenuTab
import model.SortOption
import app.address.AppRepository

class GridViewModel(
    appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {
    var loadJob: Job? = null

    val sourceFlow = appRepository.menus

    val resultLiveData: MediatorLiveData<Any?>
    val loadingLive: MutableLiveData<Boolean>
    val errorLive: MutableLiveData<Boolean>
    val emptyLive: MutableLiveData<Boolean>

    init {
        // Falls back to BEVERAGE when the saved tab is missing or unknown
        val selectedTab = try {
            // A stored name that matches no MenuTab constant makes valueOf throw, which the catch
            // handles.
            MenuTab.valueOf(stateHandle.get<String>("MENU_PAGING_TAB") ?: "BEVERAGE")
        } catch (e: Throwable) {
            MenuTab.BEVERAGE
        }
        val selectedTabState = MutableStateFlow(selectedTab)
        MutableStateFlow(stateHandle.get<Int>("ValueKey_Int") ?: -1)
        val filterState = appRepository.menuFilters
        val selectedRegionState = appRepository.selectedRegion
        val goodsState = MutableStateFlow(emptyList<Any>())
        val sortOptionState = MutableStateFlow(SortOption.DEFAULT)

        resultLiveData = MediatorLiveData()
        loadingLive = MutableLiveData()
        errorLive = MutableLiveData()
        emptyLive = MutableLiveData()

        // No value arrives until each input has emitted once; after that any input change sends
        // the menus list again, since the lambda passes it through untouched.
        val source = combine(
            sourceFlow,
            selectedTabState,
            combine(filterState, selectedRegionState, goodsState) { filters, region, goodsList ->
                Triple(filters, region, goodsList)
            },
            sortOptionState
        ) { origin, tab, filters, sortOption ->
            origin
        }.asLiveData()

        // The combined flow is collected only while resultLiveData is observed, because addSource
        // links the two LiveData objects.
        resultLiveData.addSource(source) {
            resultLiveData.value = it
        }
    }
}
