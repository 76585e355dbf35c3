package com.cylador.foodproapp.syvavia.ui.menu.cart.option

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.data.menu.MenuData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.menu.Option
import app.address.AppRepository
import util.newStateFlow

class CartOptionViewModel(
    val appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    var loadJob: Job? = null
    var changeJob: Job? = null

    private val isLoading = MutableLiveData(false)

    val refresh = newStateFlow()

    /**
     * Falls back to 0 when the saved state has no "CART_COUNT" entry.
     */
    val cartCount = MutableStateFlow(stateHandle.get<Int>("CART_COUNT") ?: 0).asStateFlow()

    private val _optionState = MediatorLiveData<Any>()
    val optionState = _optionState

    private val _title = MutableLiveData("")
    val title = _title

    val selectedOptions = MutableStateFlow(emptyList<Any>())

    private val _option = MutableStateFlow(Option.EMPTY)
    val option = _option.asStateFlow()

    private val _optionItems = MutableLiveData<List<Any>>(emptyList())
    val optionItems = _optionItems

    private val _checkedItems = MutableLiveData<List<Any>>(emptyList())
    val checkedItems = _checkedItems

    private val _checkedState = MediatorLiveData<List<Any>>()
    val checkedState = _checkedState

    init {
        // A missing "MENU_DATA" entry yields a default MenuData, so the combined stream still
        // emits.
        val menu = MutableStateFlow(stateHandle.get<MenuData>("MENU_DATA") ?: MenuData())
        // Emits only after every source has produced a value; emitting on refresh re-runs the
        // combination with the same options and menu.
        val combined = combine(
            appRepository.menuOptions,
            menu,
            refresh
        ) { options, menuData, refreshValue ->
            Triple(options, menuData, refreshValue)
        }.asLiveData()

        // MediatorLiveData forwards a source only while it has an active observer.
        optionState.addSource(combined) { _optionState.value = it }
        checkedState.addSource(checkedItems) { _checkedState.value = it }
    }

    // Cancels a pending change before starting a new one.
    fun updateOptionState(position: Int, quantity: Int) {
        // Only the latest quantity change reaches the repository; an earlier one still running is
        // cancelled.
        changeJob?.cancel()
        changeJob = viewModelScope.launch(Dispatchers.IO) {
            // postValue is required off the main thread; if changeOption throws or the job is
            // cancelled, the loading flag stays true.
            isLoading.postValue(true)
            appRepository.changeOption(quantity, position)
            isLoading.postValue(false)
        }
    }
}
