package com.cylador.foodproapp.syvavia.ui.menu.cart.option

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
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
import app.menu.VisibleItem
import kotlinx.coroutines.flow.StateFlow
import app.address.AppRepository
import util.newStateFlow

class CartOptionViewModel(
    val appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    @JvmField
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

    // The members that the option sheet's binding (CartOptionItemBinding) and its fragment
    // read: the row's menu, its temperature, the cups of the row, the options offered and chosen.

    /** The cart row's menu (MENU_DATA: its item, temperature and option ids). */
    private val rowMenu: MenuData = stateHandle.get<MenuData>("MENU_DATA") ?: MenuData()

    /** The cart row's menu item (MENU_DATA's item, as the loaded menu data holds it), at the row's temperature. */
    private val menuItem: app.menu.MenuItem? = appRepository.findMenuItem(0, 0, rowMenu.itemId)?.first
    private val itemIce: Int = menuItem?.getAdjustedOption(rowMenu.ice) ?: rowMenu.ice

    /** The options the menu offers at its temperature for the chosen order place. */
    val offeredOptions: List<Option> = menuItem?.let { appRepository.optionsOf(it, appRepository.configFlow.value.place, itemIce) }.orEmpty()

    /** The menu shown in the sheet's header. */
    @JvmField val selectedItem: LiveData<VisibleItem> = MutableLiveData(menuItem?.let { VisibleItem(it, itemIce, true) } ?: VisibleItem.EMPTY)

    /** The temperature label of the header (ICED for an iced menu, else HOT). */
    @JvmField val titleText: LiveData<String> = MutableLiveData(if (menuItem == null) "" else if (itemIce == 1) "ICED" else "HOT")

    /** The cups of the row (CART_COUNT), shown with the menu's name. */
    @JvmField val optionCount: StateFlow<Int> = cartCount

    /**
     * The options chosen: at first those of the row (MENU_DATA's option ids; 0 is none), then as
     * [selectOption] changes them. The change button hands this list back to the cart.
     */
    @JvmField val optionList: MutableLiveData<List<Option>> = MutableLiveData(
        rowMenu.joinOptionIds.split(";").mapNotNull { it.trim().toIntOrNull() }.filter { it != 0 }
            .mapNotNull { id -> offeredOptions.firstOrNull { it.id == id } }
    )

    /** The tumbler option of the menu (an offered option named for the tumbler: Option.hasHighlightToken), [Option.EMPTY] when it has none. */
    @JvmField val tumblerOption: StateFlow<Option> =
        MutableStateFlow(offeredOptions.firstOrNull { it.hasHighlightToken() } ?: Option.EMPTY).asStateFlow()

    /** The tumbler option (one with the highlight token) is among those chosen: the decompiled OptionStateUpdater sets it as [optionList] changes. */
    @JvmField val tumblerChecked: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Option [id] of the option group [type] chosen, as a row of the sheet hands it: id 0 takes
     * the group's choice away; a chosen option is taken away again; a new one replaces the chosen
     * ones it can't be taken with (the ids of its or their dupOption).
     */
    fun selectOption(type: Int, id: Int) {
        val chosen = optionList.value.orEmpty()
        val option = offeredOptions.firstOrNull { it.id == id }
        val changed = when {
            id == 0 -> chosen.filter { it.type != type }
            option == null -> return
            chosen.any { it.id == id } -> chosen.filter { it.id != id }
            else -> chosen.filter { it.id !in option.dupOptionIds && option.id !in it.dupOptionIds } + option
        }
        optionList.value = changed
        checkedItems.value = changed
    }

    init {
        viewModelScope.launch { optionList.asFlow().collect { OptionStateUpdater(this@CartOptionViewModel, 1).invoke(it) } }
        // The sheet's list: the offered options by group (app.option.MenuItem), the chosen ones marked.
        optionItems.value = app.option.MenuItem.groupsOf(offeredOptions)
        checkedItems.value = optionList.value
    }

    // The names the sheet's reset (SuspendTaskLambda case 6, the reset button) reads.

    /** The options chosen, as the reset reads and sets them; the sheet's list marks what they hold. */
    @JvmField val options: MutableLiveData<List<Option>> = optionList
    /** The reset under way. */
    @JvmField val loading: MutableLiveData<Boolean> = isLoading

    /** The options the row's menu comes with (its defaultOption) among those it offers: what the reset goes back to. */
    @JvmField val menuOptions: LiveData<List<Option>> = MutableLiveData(
        menuItem?.defaultOption.orEmpty().split(",", ";").mapNotNull { it.trim().toIntOrNull() }
            .mapNotNull { id -> offeredOptions.firstOrNull { it.id == id } }
    )

    private val markChosen = androidx.lifecycle.Observer<List<Option>> { if (checkedItems.value != it) checkedItems.value = it }

    init {
        optionList.observeForever(markChosen)
    }

    override fun onCleared() {
        optionList.removeObserver(markChosen)
    }
}
