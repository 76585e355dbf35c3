/*
 * Exposes the repository's menus as LiveData for a menu page, sending them again whenever the
 * page's tab, the repository's filters or selected region, or the local goods or sort state
 * changes. The init block reads the saved tab from the SavedStateHandle, builds a nested combine
 * over these flows, turns it into LiveData with asLiveData and feeds it into resultLiveData as a
 * MediatorLiveData source.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.category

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

class CategoryViewModel(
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
            // valueOf throws IllegalArgumentException for any name that is not a MenuTab constant,
            // and the catch turns that into the fallback.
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

        // combine waits until every input has emitted once; the lambda returns the menus
        // unchanged, so a change to the tab, filters, region, goods or sort sends the same menus
        // list again.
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

        // asLiveData collects the flow only while resultLiveData has an active observer, and stops
        // after its timeout once observers leave.
        resultLiveData.addSource(source) {
            resultLiveData.value = it
        }
    }
}
