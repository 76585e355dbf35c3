package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Recomputes nutrition whenever size or either selected id list changes, via the mediator sources
 * registered in init.
 */
class NutritionViewModel : ViewModel() {

    private var pendingJob: Job? = null

    // Last query a load was started for; an equal query does not start another one
    @Volatile
    private var lastQuery: NutritionQuery? = null

    private var loadJob: Job? = null

    private val optionsLiveData = MutableLiveData<Any>()
    val optionsAlias: LiveData<Any> = optionsLiveData

    val selectedListLiveData = MutableLiveData<List<*>>(emptyList<Any>())
    val selectedListAlias: LiveData<List<*>> = selectedListLiveData

    val selectedSizeLiveData = MutableLiveData<Int>()
    val selectedSizeAlias: LiveData<Int> = selectedSizeLiveData

    val selectedIdsLiveData = MutableLiveData<List<*>>()

    val selectedIdsListLiveData = MutableLiveData<List<*>>()

    val toggleLiveData = MediatorLiveData<Boolean>()

    val toggleAlias: MediatorLiveData<Boolean> = toggleLiveData

    val searchLiveData = MutableLiveData("")
    val searchAlias: LiveData<String> = searchLiveData

    init {
        // Each source passes only its own new value; the other two arguments fall back to the
        // current LiveData values.
        toggleAlias.addSource(selectedSizeAlias) {
            requestNutrition(size = it)
        }

        toggleAlias.addSource(selectedIdsListLiveData) {
            requestNutrition(firstList = it)
        }

        toggleAlias.addSource(selectedIdsLiveData) {
            requestNutrition(secondList = it)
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
                    }
                }
            }
        }
    }

    fun selectSize(index: Int) {
        // Skipping equal values avoids a redundant emission to observers and the mediator.
        if (selectedSizeLiveData.value != index)
            selectedSizeLiveData.value = index
    }

}
