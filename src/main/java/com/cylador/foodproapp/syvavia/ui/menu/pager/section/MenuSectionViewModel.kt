package com.cylador.foodproapp.syvavia.ui.menu.pager.section

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.menu.ItemLike
import app.menu.ItemRelease
import app.menu.VisibleItem
import menulist.MenuGridItem
import menu.MenuTab
import r8.SortOption
import app.address.AppRepository
import javax.inject.Inject

@HiltViewModel
class MenuSectionViewModel @Inject constructor(
    appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {
    var loadJob: Job? = null

    // 저장소의 메뉴 흐름
    val appRepositoryFlow = appRepository.storeMenus

    /** The store's menus, as the section page hands them in (SectionCallback 5): [appRepositoryFlow]. */
    val sourceFlow: MutableStateFlow<List<VisibleItem>>
        get() = appRepositoryFlow

    // 1. 선택된 탭 (Key: "MENU_PAGING_TAB")
    val pagingTab: StateFlow<MenuTab>

    /**
     * @brief SavedState 대상 (Key: "ValueKey_Int", 없으면 -1)
     */
    val selectedIndex: StateFlow<Int>

    init {
        // 저장된 값이 없거나 잘못된 경우 BEVERAGE 사용
        val tab = try {
            // BEVERAGE is used when nothing is saved. A saved string that is not a MenuTab name
            // makes valueOf throw, which also falls back to BEVERAGE.
            MenuTab.valueOf(stateHandle.get<String>("MENU_PAGING_TAB") ?: "BEVERAGE")
        } catch (e: Throwable) {
            MenuTab.BEVERAGE
        }
        // No mutable reference is kept, so the tab stays fixed for this ViewModel's lifetime.
        pagingTab = MutableStateFlow(tab).asStateFlow()
        // -1 when nothing is saved. The value is read once, so later handle changes are not seen.
        selectedIndex = MutableStateFlow(stateHandle.get<Int>("ValueKey_Int") ?: -1).asStateFlow()
    }

    val categories = MutableStateFlow<List<String>>(emptyList())
    val sort  = MutableStateFlow(SortOption.DEFAULT)

    // 필터링된 메뉴 목록
    val refreshTrigger = MediatorLiveData<List<MenuGridItem>>()
    val refreshEvents: MediatorLiveData<List<MenuGridItem>> = refreshTrigger

    // 아이템 변경 알림
    val mutableMenuItems = MediatorLiveData<List<String>>()
    val menuItems: MutableLiveData<List<String>> = mutableMenuItems

    // 로딩 상태
    val mutableMenuState = MediatorLiveData<List<ItemLike>>()
    val menuState: MutableLiveData<List<ItemLike>> = mutableMenuState

    // 선택 상태 변경 알림
    val mutableSelection = MediatorLiveData<List<ItemRelease>>()
    val selection: MutableLiveData<List<ItemRelease>> = mutableSelection

    /** The divisions the page's strip lists ([menuItems]), as the page's binding reads them. */
    val itemsField: MutableLiveData<List<String>>
        get() = menuItems

    /** The order setting ([AppRepository.configFlow]), as the page's binding reads it: with a store chosen it shows the sort. */
    val configField: StateFlow<app.model.Config2> = appRepository.configFlow

    /**
     * Must stay below pagingTab, categories and sort. Initializers run in declaration order, and
     * these fields are used here.
     */
    init {
        // 메뉴, 탭, 필터, 정렬 조건을 합쳐 목록 갱신
        val source = combine(
            appRepositoryFlow,
            pagingTab,
            combine(
                appRepository.menuIds, appRepository.menuGrants, categories
            ) { ids, grants, selected ->
                Triple(ids, grants, selected)
            },
            sort
        ) { menus, tab, filters, sortOption ->
            MenuSectionFilter.filter(menus, tab, filters, sortOption)
        }.asLiveData()
        // The grid's rows: each division of the shown menus (in their order) as a header with its
        // menus; the division strip lists the same divisions.
        refreshEvents.addSource(source) { shown ->
            val divisions = shown.groupBy { it.item.getDivisionName() }
            refreshTrigger.value = divisions.flatMap { (name, menus) -> listOf(MenuGridItem(name, null)) + menus.map { MenuGridItem(name, it) } }
            mutableMenuItems.value = divisions.keys.toList()
        }
        mutableMenuState.addSource(appRepository.menuIds.asLiveData()) { mutableMenuState.value = it }
        mutableSelection.addSource(appRepository.menuGrants.asLiveData()) { mutableSelection.value = it }
    }
}
