package com.cylador.foodproapp.syvavia.ui.gift.menu

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.menu.GiftMenu
import app.menu.ItemLike
import app.address.AppRepository
import sort.SortOption

@HiltViewModel
class GiftMenuViewModel @Inject constructor(
  val appRepository: AppRepository,
) : ViewModel() {
  private var loadJob: Job? = null
  @JvmField var updateJob: Job? = null
  @JvmField var sortJob: Job? = null
  // The like tapped last on a menu row (GiftMenuItemBinding, CartOptionSyncCoroutine kind 1)
  @JvmField
  var likeJob: Job? = null

  val lastUpdatedAt = MutableStateFlow(0L)

  val menuItemsState = MediatorLiveData<List<GiftMenu>>(emptyList())
  val categoriesState = MutableLiveData<List<String>>(emptyList())
  val categories = categoriesState

  /**
   * Must equal the first category built by loadMenu, or the "all" case stops matching.
   */
  val selectedCategoryState = MutableStateFlow("전체")
  val selectedCategory = selectedCategoryState.asStateFlow()
  /** The category picked under the name CoroutineTask case 8 collects. */
  val menuFlow get() = selectedCategory

  val sortOptionState = MutableStateFlow(SortOption.DEFAULT)
  val sortOption = sortOptionState.asStateFlow()

  val filterState = MediatorLiveData<List<GiftMenu>>(emptyList())
  val filters = filterState

  /** The likes of the menus shown (a3.k_2 case 20 sets them; the menu rows show them). */
  @JvmField val likedItems = MutableLiveData<List<ItemLike>>(emptyList())

  val resultState = MutableLiveData<List<GiftMenu>>(emptyList())
  val results = resultState


  init {
    // 매장 설정이나 갱신 시각이 바뀌면 메뉴를 다시 불러온다.
    val loadParameters = combine(appRepository.storeConfig, lastUpdatedAt) { config, time ->
      GiftMenuLoadParameter(config, time)
    }.asLiveData()

    // 모든 필터링, 정렬 조건이 변경될 때 그 결과를 반영한다.
    val allFiltersFlow = combine(
      menuItemsState.asFlow(),
      appRepository.menuStatus,
      selectedCategoryState,
      sortOptionState,
      // The menus, their likes, the category and the sort in one parameter (CombineFiltersFunction kind 0)
      CombineFiltersFunction(5, null, 0) as suspend (List<GiftMenu>, List<ItemLike>, String, SortOption) -> GiftMenuFilterParameter,
    ).asLiveData()

    // Each new store config or lastUpdatedAt value starts a load, and the load writes
    // menuItemsState itself.
    menuItemsState.addSource(loadParameters) { parameter ->
      updateMenu(parameter)
    }
    // The category keeps its menus (by item id) and the sort orders them: GiftMenuLoadHandler's
    // default runs a3.k_2 case 20, which posts them to filters and their likes to likedItems.
    filters.addSource(allFiltersFlow) { result ->
      GiftMenuLoadHandler(this, 1).invoke(result)
    }
  }



  private fun updateMenu(
    parameter: GiftMenuLoadParameter,
  ) {
    // A load already running wins; parameters arriving meanwhile are dropped, not queued.
    if (loadJob?.isActive == true) return

    loadJob = viewModelScope.launch {
      loadMenu(parameter, this@GiftMenuViewModel)
    }
  }

  /** The load running is done (loadMenu, got no list): the new load its retry asks for is not dropped as a second one. */
  internal fun endLoad() {
    loadJob = null
  }
}
