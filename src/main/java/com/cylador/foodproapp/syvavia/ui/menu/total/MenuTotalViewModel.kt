package com.cylador.foodproapp.syvavia.ui.menu.total

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import app.menu.VisibleItem as CartItem

import option.MenuTab
import option.SortOption

import app.address.AppRepository

/**
 * Menu items for one tab, with sold-out items removed and the user's id filter applied.
 */
class MenuTotalViewModel(
  appRepository: AppRepository
  , stateHandle: SavedStateHandle
) : ViewModel() {

  @JvmField var loadJob: Job? = null

  val appState = appRepository.appState

  /** The chosen store's setting ([appState]); the page's count and header show for a chosen store. */
  @JvmField val repositoryFlow: kotlinx.coroutines.flow.StateFlow<app.model.Config2> = appRepository.appState

  // 사용자 선택 필터
  private val filterStateFlow: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

  // 사용자 선택 정렬 옵션
  private val sortStateFlow: MutableStateFlow<SortOption> = MutableStateFlow(SortOption.DEFAULT)

  /** The filter and sort chosen ([filterStateFlow], [sortStateFlow]), as the page's callbacks (MenuTotalCallbacks 2, 0) set them. */
  @JvmField val filterState: MutableStateFlow<List<String>> = filterStateFlow
  @JvmField val sortState: MutableStateFlow<SortOption> = sortStateFlow

  private val _menuItems = MediatorLiveData<List<CartItem>>()
  val menuItems: LiveData<List<CartItem>> = _menuItems

  private val _selectedItem = MutableLiveData<CartItem>()
  val selectedItem: LiveData<CartItem> = _selectedItem

  private val _reloadEvent = MutableLiveData<Unit>()
  val reloadEvent: LiveData<Unit> = _reloadEvent

  // What UiSuspendAction case 27 writes (StampActionLambda kind 14 starts it on [loadJob]): the
  // tab's menus in the sort chosen, and the likes ("groups") and release coupons ("banners") of them,
  // which the page's cards show.
  @JvmField val menus = lifecycle.ObservableText<List<CartItem>>()
  @JvmField val groups = lifecycle.ObservableBoolean<List<Any>>()
  @JvmField val banners = lifecycle.ObservableBoolean<List<Any>>()

  init {
    // 현재 선택된 메뉴 페이징 탭 (SavedStateHandle 값이 없거나 잘못된 경우 BEVERAGE)
    val selectedTab = try {
      // A missing key gives BEVERAGE. An unknown name makes valueOf throw, which is caught below.
      MenuTab.valueOf(stateHandle.get<String>("MENU_PAGING_TAB") ?: "BEVERAGE")
    } catch (e: Throwable) {
      MenuTab.BEVERAGE
    }
    // Local flow, so the tab stays fixed for this ViewModel's life.
    val selectedTabFlow = MutableStateFlow(selectedTab)

    // 메뉴 + 탭 + 필터 + 정렬 결합
    val menuLiveData = combine(
      appState
      , selectedTabFlow
      , combine(filterStateFlow, appRepository.menuList, appRepository.soldOutList) { filters, menus, soldOut ->
          menus.filter { it !in soldOut && (filters.isEmpty() || it.id in filters) }
        }
      , sortStateFlow
    ) { _, tab, menus, sort ->
      com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionFilter.sort(menus.filter { it.tab == tab }, sort, appRepository.menuIds.value, appRepository.menuGrants.value)
    }.asLiveData()

    _menuItems.addSource(menuLiveData) { _menuItems.value = it }

    // The page's load: the order setting, the store's menus (sold-out ones and those the id filter leaves out dropped), their likes and release coupons, and the sort
    val load = combine(
      repositoryFlow
      , combine(filterStateFlow, appRepository.menuList, appRepository.soldOutList) { filters, menus, soldOut ->
          menus.filter { it !in soldOut && (filters.isEmpty() || it.id in filters) }
        }
      , appRepository.menuIds
      , appRepository.menuGrants
      , sortStateFlow
    ) { config, shown, likes, releases, sort -> LoadParameter(config, selectedTab, shown, likes, releases, sort) }.asLiveData()
    menus.addSource(load, com.cylador.foodproapp.syvavia.ui.membership.stamp.history.KeyedHistoryDelegate(
      com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda(14, this), 13))
  }

}
