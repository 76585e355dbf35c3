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
import model.MenuTab
import app.address.AppRepository

/**
 * Builds the group list from tab, filter, region and the two region flows set by
 * MenuGroupFragment: the MY page shows regionState2 (the member's own lists), the others regionState.
 */
class GroupViewModel(
    appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {
    @JvmField var loadJob: Job? = null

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

    // What UiSuspendAction case 22 writes (StampActionLambda kind 10 starts it on [loadJob]):
    // the page's sections (the recommendations, or on MY the member's own lists), and the likes
    // ("groups") and release coupons ("banners") of the menus they show, which their cards show.
    @JvmField val sections = lifecycle.ObservableText<List<Any>>()
    @JvmField val groups = lifecycle.ObservableBoolean<List<Any>>()
    @JvmField val banners = lifecycle.ObservableBoolean<List<Any>>()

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

        // The page's load: its tab, the menus' likes and release coupons, and the two section lists (MenuLoadSuspend kind 0)
        @Suppress("UNCHECKED_CAST")
        val load = combine(
            selectedTabState, appRepository.menuIds, appRepository.menuGrants, regionState, regionState2,
            MenuLoadSuspend(0, null) as suspend (MenuTab, List<app.menu.ItemLike>, List<app.menu.ItemRelease>, List<Any>, List<Any>) -> LoadParameter
        ).asLiveData()
        sections.addSource(load, com.cylador.foodproapp.syvavia.ui.membership.stamp.history.KeyedHistoryDelegate(
            com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda(10, this), 10))
    }

}
