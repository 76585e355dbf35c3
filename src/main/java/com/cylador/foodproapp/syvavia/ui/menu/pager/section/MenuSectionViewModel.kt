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
import kotlinx.coroutines.flow.filterNotNull
import app.menu.ItemLike
import app.menu.ItemRelease
import app.menu.VisibleItem
import menulist.MenuGridItem
import menutype.MenuTab
import menutype.SortOption
import app.address.AppRepository
import javax.inject.Inject

@HiltViewModel
class MenuSectionViewModel @Inject constructor(
    appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {
    @JvmField var loadJob: Job? = null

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

    // What UiSuspendAction case 24 writes (StampActionLambda kind 11 starts it on [loadJob]): the
    // page's rows (each division's header, then its menus in the sort chosen), the divisions for the
    // strip, and the likes ("groups") and release coupons ("banners") of the menus shown.
    @JvmField val sections = lifecycle.ObservableText<List<MenuGridItem>>()
    @JvmField val categoryNames = lifecycle.ObservableBoolean<List<String>>()
    @JvmField val groups = lifecycle.ObservableBoolean<List<ItemLike>>()
    @JvmField val banners = lifecycle.ObservableBoolean<List<ItemRelease>>()

    // 필터링된 메뉴 목록
    val refreshTrigger: MediatorLiveData<List<MenuGridItem>> = sections
    val refreshEvents: MediatorLiveData<List<MenuGridItem>> = refreshTrigger

    // 아이템 변경 알림
    val mutableMenuItems: MutableLiveData<List<String>> = categoryNames
    val menuItems: MutableLiveData<List<String>> = mutableMenuItems

    // 로딩 상태
    val mutableMenuState: MutableLiveData<List<ItemLike>> = groups
    val menuState: MutableLiveData<List<ItemLike>> = mutableMenuState

    // 선택 상태 변경 알림
    val mutableSelection: MutableLiveData<List<ItemRelease>> = banners
    val selection: MutableLiveData<List<ItemRelease>> = mutableSelection

    /** The menus the page shows (the decompiled filter of [appRepositoryFlow]), handed to its load. */
    private val shownMenus = MutableStateFlow<List<VisibleItem>?>(null)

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
        refreshEvents.addSource(source) { shownMenus.value = it }
        // The page's load: the order setting, its tab, the likes and release coupons, the menus shown and the sort (LoadParameter)
        val load = combine(
            configField, pagingTab,
            combine(appRepository.menuIds, appRepository.menuGrants, shownMenus.filterNotNull()) { likes, releases, shown -> Triple(likes, releases, shown) },
            sort
        ) { config, tab, (likes, releases, shown), sortOption -> LoadParameter(config, tab, likes, releases, shown, sortOption) }.asLiveData()
        sections.addSource(load, com.cylador.foodproapp.syvavia.ui.membership.stamp.history.KeyedHistoryDelegate(
            com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda(11, this), 11))
    }
}
