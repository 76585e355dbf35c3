package com.cylador.foodproapp.syvavia.ui.menu.pager.group

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import menu.MenuTab
import app.address.AppRepository

/**
 * Builds the group list from tab, filter, region and the two region flows set by
 * MenuGroupFragment: the MY page shows regionState2 (the member's own lists), the others regionState.
 */
class GroupViewModel(
    appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {
    var loadJob: Job? = null

    val sourceFlow = appRepository.menus
    val groupId: StateFlow<Int>
    val regionState: MutableStateFlow<List<Any>>
    val regionState2: MutableStateFlow<List<Any>>
    val groupsLive: MediatorLiveData<List<Any>>
    val groupsLiveAlias: MediatorLiveData<List<Any>>
    val selectedGroupLive: MutableLiveData<Int>
    val selectedGroup: MutableLiveData<Int>
    val expandedLive: MutableLiveData<Boolean>
    val expanded: MutableLiveData<Boolean>

    init {
        // Falls back to RECOMMEND when the saved tab is missing or unknown
        val selectedTab = try {
            MenuTab.valueOf(stateHandle.get<String>("MENU_PAGING_TAB") ?: "RECOMMEND")
        } catch (e: Throwable) {
            MenuTab.RECOMMEND
        }
        val selectedTabState = MutableStateFlow(selectedTab)
        // -1 is used when no group id was saved.
        val groupIdState = MutableStateFlow(stateHandle.get<Int>("ValueKey_Int") ?: -1)
        groupId = groupIdState.asStateFlow()
        val filterState = appRepository.menuFilters
        val selectedRegionState = appRepository.selectedRegion
        // This LiveData is created but never stored.
        MutableLiveData(false)
        regionState = MutableStateFlow(emptyList())
        regionState2 = MutableStateFlow(emptyList())

        // A five-flow combine emits only after each flow has a value; the two region flows start
        // empty so the first list is empty.
        val source = combine(
            selectedTabState,
            filterState,
            selectedRegionState,
            regionState,
            regionState2
        ) { tab, filters, selectedRegion, currentRegion, regionMenuTabs ->
            if (tab == MenuTab.MY) regionMenuTabs else currentRegion
        }.asLiveData()

        groupsLive = MediatorLiveData()
        // The "Alias" fields point to the same objects, so either name sees the same value.
        groupsLiveAlias = groupsLive
        selectedGroupLive = MutableLiveData()
        selectedGroup = selectedGroupLive
        expandedLive = MutableLiveData()
        expanded = expandedLive

        // The mediator keeps the combined flow active only while the fragment observes
        // groupsLiveAlias.
        groupsLiveAlias.addSource(source) {
            groupsLive.value = it
        }
    }
}
