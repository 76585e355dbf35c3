package com.cylador.foodproapp.syvavia.ui.menu.search.result

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import h0.RefreshTrigger
import app.address.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.menu.VisibleItem
import r8.SortOption

@HiltViewModel
class MenuSearchViewModel @Inject constructor(
    val appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    var loadJob: Job? = null

    val menuFlow = appRepository.menuFlow

    val searchFilter = appRepository.filterFlow

    val menuSort = appRepository.sortFlow

    /**
     * A missing or unreadable saved word starts the search empty instead of failing construction.
     */
    val searchWord = MutableStateFlow(
        try {
            stateHandle.get<String>("WORD") ?: ""
        } catch (e: Throwable) {
            ""
        }
    )

    val word: StateFlow<String> = searchWord.asStateFlow()

    /** [searchWord] as the search again ([com.cylador.foodproapp.syvavia.ui.menu.cart.CartLambda] case 3) and [FragmentTask] kind 2 name it. */
    @JvmField val keyword: MutableStateFlow<String> = searchWord
    @JvmField val keywordState: MutableStateFlow<String> = searchWord

    /**
     * Saved features arrive as an array and are exposed as a list; absent or unreadable entries
     * give an empty list.
     */
    val selectedFeatures = MutableStateFlow(
        try {
            // Read back from a parcel (the screen made again after its process died) the array is a Parcelable[].
            (stateHandle.get<Array<android.os.Parcelable>>("ITEM_FEATURE") ?: emptyArray()).filterIsInstance<ItemFeature>()
        } catch (e: Throwable) {
            emptyList()
        }
    )

    val feature: StateFlow<List<ItemFeature>> = selectedFeatures.asStateFlow()

    /** [selectedFeatures] as the search again (CartLambda case 3) and [FragmentTask] kind 1 name it. */
    @JvmField val features: MutableStateFlow<List<ItemFeature>> = selectedFeatures
    @JvmField val filterState: MutableStateFlow<List<ItemFeature>> = selectedFeatures

    /**
     * Emits whenever word or features change; the fragment uses it only as a signal to restart its
     * delay.
     */
    val menuItems = combine(searchWord, selectedFeatures) { w, f ->
        w to f
    }.asLiveData()

    val sort = MutableStateFlow(SortOption.DEFAULT)

    val categoryName = MutableStateFlow<List<String>>(emptyList())

    val mSearchResult = MediatorLiveData<List<VisibleItem>>()
    val searchResult = mSearchResult

    val mShowSort = MutableLiveData<Boolean>()
    val showSort = mShowSort

    val mScrollToTop = MutableLiveData<Boolean>()
    val scrollToTop = mScrollToTop

    val refreshTrigger: MutableStateFlow<Long>

    init {
        val queryFlow = combine(searchWord, selectedFeatures, sort) { w, f, order ->
            Triple(w, f, order)
        }
        val optionFlow = combine(categoryName, searchFilter, menuSort) { names, filter, order ->
            Triple(names, filter, order)
        }
        // Must be set before the combine below reads it.
        refreshTrigger = RefreshTrigger.create()
        // Options and trigger only decide when to re-emit; the query's word picks the menus whose
        // Korean or English name (as the suggestions show them) holds it or its initials, matched as
        // the suggestions are (all of them for an empty word).
        val result = combine(menuFlow, optionFlow, queryFlow, refreshTrigger) { menu, _, query, _ ->
            val byWord = menu.filter { app.bridge.AppUtils.matchesKoreanInitials(query.first, it.subName) || app.bridge.AppUtils.matchesKoreanInitials(query.first, it.name) }
            // Chosen features keep the menus the back end lists for them (none when it gives no answer)
            val found = if (query.second.isEmpty()) byWord
            else appRepository.orderRepository.loadFeatureMenus(query.second)?.let { ids -> byWord.filter { it.item.id in ids } } ?: emptyList()
            // In the sort chosen on the page (the section page's sort); the default one by name
            // (the tree's search sort, CategorySortComparator kind 15)
            if (query.third == SortOption.DEFAULT) found.sortedWith(com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategorySortComparator(15))
            else com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionFilter.sort(found, query.third, appRepository.menuIds.value, appRepository.menuGrants.value)
        }.asLiveData()
        mSearchResult.addSource(result) {
            mSearchResult.value = it
        }
    }
}
