package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponSuspendAction

/**
 * Recomputes nutrition whenever size or either selected id list changes, via the mediator sources
 * registered in init.
 */
class NutritionViewModel : ViewModel() {

    // The running nutrition merge (CalorieFragmentCollector case 2 cancels and starts it)
    @JvmField var job: Job? = null

    // Last query a load was started for; an equal query does not start another one
    @Volatile
    private var lastQuery: NutritionQuery? = null

    private var loadJob: Job? = null

    @JvmField val optionsLiveData = MutableLiveData<Any>()
    @JvmField
    val optionsAlias: LiveData<Any> = optionsLiveData

    @JvmField
    val selectedListLiveData = MutableLiveData<List<*>>(emptyList<Any>())
    @JvmField
    val selectedListAlias: LiveData<List<*>> = selectedListLiveData

    val selectedSizeLiveData = MutableLiveData<Int>()
    @JvmField
    val selectedSizeAlias: LiveData<Int> = selectedSizeLiveData

    /** The nutrients of the iced menu (UiSuspendAction case 18 merges them; tab 1). */
    @JvmField
    val selectedIdsLiveData = MutableLiveData<List<*>>()

    /** The nutrients of the hot menu (UiSuspendAction case 18 merges them; tab 0). */
    @JvmField
    val selectedIdsListLiveData = MutableLiveData<List<*>>()

    /** The nutrients of the tab chosen, the sheet's calorie grid (CalorieFragmentCollector case 4). */
    val toggleLiveData = MediatorLiveData<List<*>>()

    @JvmField
    val toggleAlias: MediatorLiveData<List<*>> = toggleLiveData

    /** The same grid's nutrients ([toggleLiveData]), as GiftCouponSuspendAction kind 2 sets them. */
    @JvmField
    val items: MutableLiveData<List<*>> = toggleLiveData

    /** The menu's allergy text (UiSuspendAction case 18). */
    @JvmField
    val searchLiveData = MutableLiveData("")
    @JvmField
    val searchAlias: LiveData<String> = searchLiveData

    init {
        // Each source passes only its own new value; the other two arguments fall back to the
        // current LiveData values.
        toggleAlias.addSource(selectedSizeAlias) {
            CalorieUpdateCollector(this, 0).invoke(it)
        }

        toggleAlias.addSource(selectedIdsListLiveData) {
            CalorieUpdateCollector(this, 1).invoke(it)
        }

        toggleAlias.addSource(selectedIdsLiveData) {
            CalorieUpdateCollector(this, 2).invoke(it)
        }
    }

    // Starts a new load once size and both lists are known, cancelling the previous one
    fun requestNutrition(
        size: Int? = selectedSizeLiveData.value,
        firstList: List<*>? = selectedIdsListLiveData.value,
        secondList: List<*>? = selectedIdsLiveData.value
    ) {
        // No load starts until all three inputs have been set at least once; selectedIdsLiveData
        // and selectedIdsListLiveData start without a value.
        if (size != null) {
            if (firstList != null && secondList != null) {
                val query = NutritionQuery(size, firstList, secondList)
                // NutritionQuery equality decides deduplication, so repeated identical emissions
                // do not cancel an in-flight load.
                if (query != lastQuery) {
                    lastQuery = query
                    // Cancelling first means only the newest query's load can finish.
                    loadJob?.cancel()
                    loadJob = viewModelScope.launch {
                        // The tab's nutrients into the grid (GiftCouponSuspendAction kind 2: 0 hot, 1 iced, else none)
                        GiftCouponSuspendAction(query, firstList, secondList, this@NutritionViewModel, null, 2).invokeSuspend(Unit)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * [requestNutrition] as its collectors (CalorieUpdateCollector) call it: a set bit of
         * [mask] (1 size, 2 hot list, 4 iced list) keeps that input's current value.
         */
        @JvmStatic
        fun updateState(viewModel: NutritionViewModel, size: Int?, firstList: List<*>?, secondList: List<*>?, mask: Int) {
            viewModel.requestNutrition(
                if (mask and 1 != 0) viewModel.selectedSizeLiveData.value else size,
                if (mask and 2 != 0) viewModel.selectedIdsListLiveData.value else firstList,
                if (mask and 4 != 0) viewModel.selectedIdsLiveData.value else secondList
            )
        }
    }

    fun selectSize(index: Int) {
        // Skipping equal values avoids a redundant emission to observers and the mediator.
        if (selectedSizeLiveData.value != index)
            selectedSizeLiveData.value = index
    }

}
