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
import app.menu.VisibleItem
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
    val refreshTrigger = MediatorLiveData<List<VisibleItem>>()
    val refreshEvents: MediatorLiveData<List<VisibleItem>> = refreshTrigger

    // 아이템 변경 알림
    val mutableMenuItems = MutableLiveData<Boolean>()
    val menuItems: MutableLiveData<Boolean> = mutableMenuItems

    // 로딩 상태
    val mutableMenuState = MutableLiveData<Boolean>()
    val menuState: MutableLiveData<Boolean> = mutableMenuState

    // 선택 상태 변경 알림
    val mutableSelection = MutableLiveData<Boolean>()
    val selection: MutableLiveData<Boolean> = mutableSelection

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
        refreshEvents.addSource(source) { refreshTrigger.value = it }
    }
}
