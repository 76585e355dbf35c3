package com.cylador.foodproapp.syvavia.ui.menu.detail

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import source.StoreDataSource as ApplicationContext

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder

import device.DeviceConnector
import device.ServiceConnectionListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.menu.Menu
import model.MenuDetail
import model.MenuSummary
import app.menu.Option
import app.menu.PackageMenu
import app.menu.VisibleItem

import app.address.AppRepository
import app.address.CartRepository
import app.address.LocationRepository
import app.address.LoginOrderRepository

import state.LoadState
import state.OrderType

import util.StateFlowFactory

@OptIn(FlowPreview::class)
class MenuDetailViewModel constructor(
    applicationContext: ApplicationContext,
    locationRepository: LocationRepository,
    loginOrderRepository: DeviceConnector,
    serviceConnectionListener: ServiceConnectionListener,
    appRepository: AppRepository,
    cartRepository: CartRepository,
    propertiesRepository: LoginOrderRepository,
    stateHandle: SavedStateHandle
) : ViewModel(), ServiceConnection {

    public var job: Job? = null

    public var pendingOrderJob: Job? = null

    @Volatile
    private var lastPriceRequest: PriceRequest? = null

    public var pendingFetchJob: Job? = null

    private val loginOrderRepository: DeviceConnector =
        loginOrderRepository

    private val serviceConnectionListener: ServiceConnectionListener =
        serviceConnectionListener

    @JvmField val appRepository: AppRepository =
        appRepository

    private val cartRepository: CartRepository =
        cartRepository

    private val loadState: StateFlow<LoadState> = flow {
        emitAll(applicationContext.loadStateFlow())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LoadState.Initializing)

    private val addressFlow = locationRepository.addressFlow
    val locationState = locationRepository.locationSelect
    private val loginFlow = appRepository.orderRepository.loginFlow

    /** The repository of the member signed in ([loginFlow]), as UiSuspendAction case 15 names it. */
    @JvmField
    val loginRepository: app.remote.OrderRepository = appRepository.orderRepository
    private val storeMenuOptions = appRepository.menuOptions
    private val personalOptions = appRepository.personalOptions
    private val userStateFlow = appRepository.userFlow

    // Falls back to the user's default order type, and to Basic when the saved value is invalid.
    private val _orderTypeFlow: MutableStateFlow<OrderType> = MutableStateFlow(
        runCatching {
            // A saved value takes precedence over the user's delivery state. Reading
            // userStateFlow.value here needs userStateFlow to be initialised first, which its
            // earlier declaration ensures.
            val type: String = stateHandle.get<String>("ORDER_TYPE")
                ?: if (userStateFlow.value.isDelivery()) "Delivery" else "Basic"
            // valueOf throws for a name that is not an OrderType constant, and runCatching turns
            // that into Basic.
            OrderType.valueOf(type)
        }.getOrDefault(OrderType.Basic)
    )
    public val orderTypeFlow: StateFlow<OrderType> = _orderTypeFlow.asStateFlow()

    /**
     * This is true only when the user is in delivery mode and the chosen order type is Delivery.
     * Either one alone gives false.
     */
    private val deliveryState = combine(
        userStateFlow,
        _orderTypeFlow
    ) { userState, orderType ->
        userState.isDelivery() && orderType == OrderType.Delivery
    }.asLiveData()

    val storeSummary = appRepository.storeSummaryFlow.filterNotNull().asLiveData()

    private val storeInfoFlow = appRepository.storeInfoFlow

    /**
     * 0 is used when no id was saved; -1 plays the same role for the ice level.
     */
    private val selectedId: MutableStateFlow<Int> = MutableStateFlow(stateHandle.get<Int>("ID") ?: 0)
    val selectedIdFlow: StateFlow<Int> = selectedId.asStateFlow()

    private val iceLevel: MutableStateFlow<Int> = MutableStateFlow(stateHandle.get<Int>("ICE") ?: -1)
    val iceLevelFlow: StateFlow<Int> = iceLevel.asStateFlow()

    /**
     * flatMapLatest follows only the membership flow of the newest login.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val membershipFlow = loginFlow.flatMapLatest { login ->
        appRepository.membershipFlow(login)
    }.asLiveData()

    /**
     * Only options whose menuId equals the current selection are kept, and the filter reruns when
     * either the id or the options change.
     */
    private val menuOptionFlow = combine(selectedId, storeMenuOptions) { id, options ->
        options.filter { it.menuId == id }
    }.asLiveData()

    private val personalOptionFlow = combine(selectedId, personalOptions) { id, options ->
        options.filter { it.menuId == id }
    }.asLiveData()

    private val _isVisibleFlow: MutableLiveData<Boolean> = MutableLiveData(false)
    val isVisibleFlow: LiveData<Boolean> = _isVisibleFlow

    private val _menuDetailFlow: MutableLiveData<MenuDetail> = MutableLiveData()
    val menuDetailFlow: MutableLiveData<MenuDetail> = _menuDetailFlow

    private val _itemNameFlow: MutableLiveData<String> = MutableLiveData("")
    val itemNameFlow: LiveData<String> = _itemNameFlow

    private val _itemCodeFlow: MutableLiveData<String> = MutableLiveData("")
    val itemCodeFlow: MutableLiveData<String> = _itemCodeFlow

    private val _itemNoteFlow: MutableLiveData<String> = MutableLiveData("")
    val itemNoteFlow: LiveData<String> = _itemNoteFlow

    private val _itemMemoFlow: MutableLiveData<String> = MutableLiveData("")
    val itemMemoFlow: MutableLiveData<String> = _itemMemoFlow

    private val _giftListFlow: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val giftListFlow: MutableLiveData<List<Any>> = _giftListFlow

    private val _isAgreedFlow: MutableLiveData<Boolean> = MutableLiveData(false)
    val isAgreedFlow: LiveData<Boolean> = _isAgreedFlow

    private val _isOpenedFlow: MutableLiveData<Boolean> = MutableLiveData(false)
    val isOpenedFlow: MutableLiveData<Boolean> = _isOpenedFlow

    private val _selectedDateFlow: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val selectedDateFlow: LiveData<List<Any>> = _selectedDateFlow

    private val _cartItemsFlow: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

    private val _selectedMenuFlow: MutableStateFlow<Option> = MutableStateFlow(Option.EMPTY)
    val selectedMenuFlow: StateFlow<Option> = _selectedMenuFlow.asStateFlow()

    private val _optionsFlow: MutableLiveData<List<Option>> = MutableLiveData(emptyList())
    val optionsFlow: LiveData<List<Option>> = _optionsFlow

    private val _selectedOptionsFlow: MutableLiveData<List<Option>> = MutableLiveData(emptyList())
    val selectedOptionsFlow: LiveData<List<Option>> = _selectedOptionsFlow

    private val _hasOptionsFlow: MediatorLiveData<Boolean> = MediatorLiveData(false)
    val hasOptionsFlow: MediatorLiveData<Boolean> = _hasOptionsFlow

    private val _hoursListFlow: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val hoursListFlow: LiveData<List<Any>> = _hoursListFlow

    private val _selectedExtrasFlow: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val selectedExtrasFlow: LiveData<List<Any>> = _selectedExtrasFlow

    private val _priceState: MutableLiveData<PackageMenu> = MutableLiveData(PackageMenu())
    val priceState: MutableLiveData<PackageMenu> = _priceState

    private val _menuListFlow: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val menuListFlow: MutableLiveData<List<Any>> = _menuListFlow

    private val _recommendListFlow: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val recommendListFlow: LiveData<List<Any>> = _recommendListFlow

    private val _cartVisibleItemsFlow: MutableLiveData<List<VisibleItem>> = MutableLiveData(emptyList())
    val cartVisibleItemsFlow: MutableLiveData<List<VisibleItem>> = _cartVisibleItemsFlow

    internal val _hiddenItemsFlow: MutableLiveData<List<VisibleItem>> = MutableLiveData(emptyList())
    val hiddenItemsFlow: LiveData<List<VisibleItem>> = _hiddenItemsFlow

    private val _extraListFlow: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val extraListFlow: LiveData<List<Any>> = _extraListFlow

    private val _quantityFlow: MutableLiveData<Int> = MutableLiveData(0)
    val quantityFlow: MutableLiveData<Int> = _quantityFlow

    private val _quantityStateFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val quantityStateFlow: StateFlow<Int> = _quantityStateFlow.asStateFlow()

    private val _summaryFlow: MediatorLiveData<MenuSummary> = MediatorLiveData(MenuSummary())
    val summaryFlow: MediatorLiveData<MenuSummary> = _summaryFlow

    private val _priceSummaryFlow: MediatorLiveData<MenuSummary> = MediatorLiveData(MenuSummary())
    val priceSummaryFlow: MediatorLiveData<MenuSummary> = _priceSummaryFlow

    private val _isAddingCartFlow: MutableLiveData<Boolean> = MutableLiveData(false)
    val isAddingCartFlow: LiveData<Boolean> = _isAddingCartFlow

    private val _isOpenFlow: MutableLiveData<Boolean> = MutableLiveData(false)
    val isOpenFlow: LiveData<Boolean> = _isOpenFlow

    private val refreshTrigger = StateFlowFactory.create()

    private val _pendingOptionsFlow: MutableLiveData<MenuSelection> = MutableLiveData()

    init {
        // Any change to the user, store info, selected id, ice level or refresh trigger reloads
        // the detail, but only the user's store id and the menu id are passed on. The ice level
        // and refresh trigger matter only as triggers.
        val menuSource = combine(
            userStateFlow,
            storeInfoFlow,
            selectedId,
            iceLevel,
            refreshTrigger
        ) { userState, _, menuId, _, _ ->
            Pair(userState.storeId, menuId)
        }.asLiveData()

        // Quantity is a StateFlow, not LiveData, so it cannot be added as a MediatorLiveData
        // source and is collected in its own coroutine instead.
        viewModelScope.launch {
            _quantityStateFlow.collect { updatePrice(quantity = it) }
        }
        // The summary mediator only observes menuSource to start loads. loadMenu writes to
        // menuDetailFlow, not to summaryFlow.
        summaryFlow.addSource(menuSource) { loadMenu(it.first, it.second) }
        priceSummaryFlow.addSource(_pendingOptionsFlow) { updatePrice(selection = it) }
        priceSummaryFlow.addSource(selectedOptionsFlow) { updatePrice(options = it) }
        priceSummaryFlow.addSource(selectedExtrasFlow) { updatePrice(extras = it) }
        priceSummaryFlow.addSource(cartVisibleItemsFlow) { updatePrice(cartVisibleItems = it) }
        priceSummaryFlow.addSource(hiddenItemsFlow) { updatePrice(hiddenItems = it) }
        // Null and empty both count as having no options.
        hasOptionsFlow.addSource(selectedOptionsFlow) { _hasOptionsFlow.value = !it.isNullOrEmpty() }
    }

    // Recalculates the price only when one of its inputs actually changed.
    private fun updatePrice(
        selection: MenuSelection? = _pendingOptionsFlow.value,
        quantity: Int? = _quantityStateFlow.value,
        options: List<Option>? = _selectedOptionsFlow.value,
        extras: List<Any>? = _selectedExtrasFlow.value,
        cartVisibleItems: List<VisibleItem>? = _cartVisibleItemsFlow.value,
        hiddenItems: List<VisibleItem>? = _hiddenItemsFlow.value
    ) {
        // Each source in init passes only the value that changed, and the defaults fill in the
        // rest from current state. No price request is made until a selection and a quantity
        // exist, so a source that fires before the pending selection arrives does nothing.
        if (selection != null && quantity != null) {
            // A null list means that source has not been set; empty lists are valid and still
            // produce a request.
            if (options != null && extras != null && cartVisibleItems != null && hiddenItems != null) {
                val request = PriceRequest(selection, quantity, options, extras, cartVisibleItems, hiddenItems)
                // PriceRequest is compared by equality, so re-emitting the same inputs, for
                // example when several sources fire for one change, makes no second call.
                if (lastPriceRequest != request) {
                    lastPriceRequest = request
                    // Cancelling the earlier calculation keeps a slow, older result from
                    // overwriting the summary for newer inputs.
                    pendingOrderJob?.cancel()
                    pendingOrderJob = viewModelScope.launch {
                        _priceSummaryFlow.value = appRepository.calculatePrice(request)
                    }
                }
            }
        }
    }

    // Switches between the two ice variants of the current menu (index 0 or 1).
    fun selectIce(index: Int) {
        // Only indices 0 and 1 are accepted; anything else is ignored.
        if (index >= 0 && index < 2) {
            val detail = menuDetailFlow.value
            // This skips the change while the loaded detail still belongs to a previous menu id,
            // so an ice value is never read from the wrong menu.
            if (detail != null && detail.id == selectedId.value) {
                val ice = detail.iceValueAt(index)
                if (ice != iceLevel.value) {
                    val selected = _selectedMenuFlow.value
                    // Only options whose code matches the selected menu are kept. With no selected
                    // options the list becomes empty.
                    val filtered = selectedOptionsFlow.value?.filter { it.code == selected.code }
                        ?: emptyList()
                    if (_selectedOptionsFlow.value != filtered) {
                        _selectedOptionsFlow.value = filtered
                    }
                    // The ice level is updated after the options are trimmed. That change then
                    // triggers a detail reload through menuSource.
                    iceLevel.update { ice }
                }
            }
        }
    }

    fun setVisible(visible: Boolean) {
        if (_isVisibleFlow.value != visible) {
            _isVisibleFlow.value = visible
        }
    }

    suspend fun orderNow(menus: List<Menu>): Any? {
        val userState = userStateFlow.value
        // The conversion to order items runs on the IO dispatcher. The store and member ids are
        // taken before that switch.
        val items = withContext(Dispatchers.IO) {
            menus.map { it.toOrderItem() }
        }
        return appRepository.setOrderItems(userState.storeId, userState.memberId, items, true)
    }

    fun loadMenu(storeId: Int, menuId: Int) {
        // Only the latest load is kept, so a quick id change cannot let an older detail arrive
        // last.
        pendingFetchJob?.cancel()
        pendingFetchJob = viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on the IO dispatcher, not the main thread.
            val detail = appRepository.getMenuDetail(menuId, storeId, iceLevel.value)
            // The detail opens with one cup
            if (detail != null && _quantityStateFlow.value < 1) _quantityStateFlow.value = 1
            _menuDetailFlow.postValue(detail)
            // the menu's options are offered, and its price is computed from here on
            if (detail != null) {
                _optionsFlow.postValue(detail.options)
                _pendingOptionsFlow.postValue(MenuSelection(detail.item, if (iceLevel.value >= 0) detail.iceValueAt(iceLevel.value) else detail.item.getSeasonalOption()))
                // The menu's nutrition rows (d2md_syvavia_select_menu_ingredient), which the
                // nutrition sheet (NutritionFragment) merges and shows
                _selectedDateFlow.postValue(appRepository.orderRepository.selectById(menuId) ?: emptyList())
                // The store's recommended sections under the menu (MenuDetailSectionAdapter kind 0)
                _recommendListFlow.postValue(loadRecommendSections(storeId, menuId))
            }
        }
    }

    /**
     * The recommendations of store [storeId] (bana_app_recommend_menu_select, loaded with its
     * menus) as the detail's recommended sections: each recommendation's menus that the store
     * shows, in the recommendation's order, less the menu [menuId] on the screen; a section with
     * none left is dropped. The menus of the store loaded last are used, else they are loaded.
     */
    private suspend fun loadRecommendSections(storeId: Int, menuId: Int): List<Any> {
        val load = appRepository.itemLoad.value?.takeIf { it.fcode == storeId }
            ?: appRepository.loadMenuItems(storeId, false) ?: return emptyList()
        val items = AppRepository.sortMenus(load.items, load.delivery)
        return load.recommendMenus.mapNotNull { recommendation ->
            val ids = recommendation.parseJoinItemIds()
            val menus = items.filter { it.item.id in ids && it.item.id != menuId }
                .sortedWith(com.cylador.foodproapp.syvavia.ui.gift.menu.MenuSortComparator(2, recommendation))
            if (menus.isEmpty()) null else recommend.ItemAdapter(recommendation.group, menus, 0)
        }
    }

    /**
     * How many menus the member's cart holds (its Room rows), as the order button asks
     * whether to order them too (MenuDetailRunnable kind 0).
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmField
    val menuItemsFlow: StateFlow<Int> = loginFlow
        .flatMapLatest { login -> if (login == null) kotlinx.coroutines.flow.flowOf(emptyList()) else cartRepository.dao.cart(login) }
        .map { it.size }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /** The menus of the member's cart at store [fcode], as the cart screen builds them (MenuMapLambda). */
    suspend fun cartMenus(fcode: Int): List<Menu> {
        val rows = cartRepository.getCartItems(loginFlow.value)
        val config = appRepository.configFlow.value
        return (app.address.MenuMapLambda(rows, appRepository, fcode, 0, fcode != 0, config.isDelivery, null, 0)
            .invokeSuspend(Unit) as List<*>).filterIsInstance<Menu>()
    }

    /** A recommended menu's card tapped: the screen shows that menu (its id and temperature). */
    fun changeItem(item: VisibleItem) {
        // The options chosen were the previous menu's
        _selectedOptionsFlow.value = emptyList()
        iceLevel.update { if (item.item.iceItemType == 3) item.ice else -1 }
        selectedId.update { item.item.id }
    }

    /**
     * A recommended menu's count buttons: one more of [item] chosen with the menu ([add]), or
     * one less (the last one chosen of that menu and temperature).
     */
    fun chooseRecommended(item: VisibleItem, add: Boolean) {
        val list = ArrayList(_cartVisibleItemsFlow.value.orEmpty())
        if (add) {
            list.add(item)
        } else {
            val index = list.indexOfLast { it.item.id == item.item.id && it.ice == item.ice }
            if (index < 0) return
            list.removeAt(index)
        }
        _cartVisibleItemsFlow.value = list
    }

    fun setOrderType(type: OrderType) {
        // Skipping an equal value prevents extra emissions to deliveryState.
        if (_orderTypeFlow.value != type) {
            _orderTypeFlow.update { type }
        }
    }

    suspend fun submitOrder(storeId: Int, type: Int, memo: String, menus: List<Menu>): String? {
        val orderRepository = appRepository.orderRepository
        val order = SimpleOrder.create(storeId, type, memo, menus.map { it.toOrderItem() })
        val result = orderRepository.submitSimpleOrder(order)
        if (result != null) {
            // An empty non-null result also clears the repository's pending order. Any result,
            // empty or not, is returned unchanged.
            if (result.isEmpty()) {
                appRepository.resetOrder()
            }
            return result
        }
        // A null from submitSimpleOrder is passed through as null.
        return null
    }

    fun removeCartVisibleItem(visible: VisibleItem) {
        val list = ArrayList<VisibleItem>()
        val current = _cartVisibleItemsFlow.value
        if (!current.isNullOrEmpty()) {
            list.addAll(current)
        }
        // Only the last entry matching on option code, group and position is removed, so one
        // duplicate goes per call. If nothing matches, the list is left unchanged.
        val index = list.indexOfLast {
            it.option.code == visible.option.code && it.group == visible.group && it.position == visible.position
        }
        if (index >= 0) {
            list.removeAt(index)
        }
        // This posts only when the list actually changed, which avoids a redundant price
        // recalculation. Because postValue is asynchronous, a read right after this call may still
        // see the old list.
        if (_cartVisibleItemsFlow.value != list) {
            _cartVisibleItemsFlow.postValue(list)
        }
    }

    fun removeHiddenItem(visible: VisibleItem) {
        val list = ArrayList<VisibleItem>()
        val current = _hiddenItemsFlow.value
        if (!current.isNullOrEmpty()) {
            list.addAll(current)
        }
        // This works the same way as removeCartVisibleItem, but on the hidden items.
        val index = list.indexOfLast {
            it.option.code == visible.option.code && it.group == visible.group && it.position == visible.position
        }
        if (index >= 0) {
            list.removeAt(index)
        }
        if (_hiddenItemsFlow.value != list) {
            _hiddenItemsFlow.postValue(list)
        }
    }

    suspend fun addToCart(menus: List<Menu>): Any? {
        val userState = userStateFlow.value
        val items = withContext(Dispatchers.IO) {
            menus.toList()
        }
        val storeId = userState.storeId
        val memberId = userState.memberId
        // The new items are placed before the existing cart items in the combined list sent to the
        // repository.
        val orderItems = items.map { it.toOrderItem() }
        val login = loginFlow.value
        // The cart is read for the login value current at this moment, not observed.
        val cartItems = cartRepository.getCartItems(login)
        return appRepository.addCartItems(storeId, memberId, orderItems + cartItems, true)
    }

    /** The stored location on/off flag (MenuDetailStateLambda turns it on and off with the location updates). */
    val orderRepository: DeviceConnector
        get() = loginOrderRepository

    /** The quantity the screen sets; each change recomputes the price (MenuDetailStateLambda collects it). */
    val quantityState: MutableStateFlow<Int>
        get() = _quantityStateFlow

    /** The quantity, as the screen reads it. */
    val quantity: StateFlow<Int>
        get() = quantityStateFlow

    fun refreshOrder(quantity: Int) {
        updatePrice(quantity = quantity)
    }

    /** The temperature chosen on the screen (0 hot, 1 iced): [selectIce]. */
    fun updateTemperatureOption(index: Int) {
        selectIce(index)
    }

    /**
     * Chooses option [optionId] of the menu's options, or takes it back when it was chosen. The
     * option replaces the chosen ones it can't be taken with (the ids of its or their
     * [Option.getDupOptionIds]). An option row hands its group (the option type) as [position];
     * [optionId] 0 is the group's "none" row, which takes the group's choice away.
     */
    fun updateGiftItemOption(optionId: Int, position: Int) {
        val chosen = _selectedOptionsFlow.value.orEmpty()
        if (optionId == 0) {
            _selectedOptionsFlow.value = chosen.filter { it.type != position }
            return
        }
        val option = _optionsFlow.value?.firstOrNull { it.id == optionId } ?: return
        _selectedOptionsFlow.value = when {
            chosen.any { it.id == optionId } -> chosen.filter { it.id != optionId }
            else -> chosen.filter { it.id !in option.dupOptionIds && option.id !in it.dupOptionIds } + option
        }
    }

    /** Option [optionId] of group [type] chosen, as the confirmed notice of ActionHandler case 13 names it. */
    fun selectOption(type: Int, optionId: Int) = updateGiftItemOption(optionId, type)

    /**
     * The menus that adding puts into the cart: the loaded menu at its temperature with the
     * options chosen, once per cup of the quantity (a cart row is one menu), each with its own id.
     */
    fun chosenMenus(): List<Menu> {
        val selection = _pendingOptionsFlow.value ?: return emptyList()
        val options = _selectedOptionsFlow.value.orEmpty().map { app.menu.MenuOption(it) }
        val first = System.currentTimeMillis() * 100
        val menus = (0 until _quantityStateFlow.value).map {
            Menu(first + it, selection.item, selection.ice, false, true, options, emptyList<Any>(), 896)
        }
        // And the recommended menus chosen under it (chooseRecommended), one each without options
        return menus + _cartVisibleItemsFlow.value.orEmpty().mapIndexed { index, added ->
            Menu(first + menus.size + index, added.item, added.ice, false, true, emptyList<Any>(), emptyList<Any>(), 896)
        }
    }

    /**
     * The chosen [menus] of an order from this screen (MenuCartSyncLambda's menu detail case)
     * written into the member's cart as well, then ordered as they are.
     */
    suspend fun syncCart(menus: List<Menu>): List<Menu> {
        cartRepository.syncCart(loginFlow.value, menus.map(Menu::toMenuData))
        return copyMenus(menus, 0)
    }

    /**
     * The chosen [menus] of an order from this screen, ordered without a cart write; the cart's
     * own menus among them ([cartMenus]) keep their row ids, as the cart orders them, so the paid
     * order takes them out of the cart.
     */
    suspend fun loadCartState(menus: List<Menu>): List<Menu> {
        val rows = cartRepository.getCartItems(loginFlow.value).map { it.id }
        return menus.filter { it.id in rows } + copyMenus(menus.filter { it.id !in rows }, 1)
    }

    /**
     * [menus] copied for the order, each menu and package menu with a new id of the
     * repository and its price options unchosen (the decompiled ConvertMenuListCoroutine).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun copyMenus(menus: List<Menu>, kind: Int): List<Menu> =
        withContext(Dispatchers.Default, ConvertMenuListCoroutine(menus, this, null, kind) as suspend kotlinx.coroutines.CoroutineScope.() -> List<Menu>)

    // The members that MenuDetailActivity's decompiled source reads under its own names

    /** The menu shown: the loaded detail's menu item, null until it is loaded. */
    val selectedMenu: StateFlow<app.menu.MenuItem?> =
        _menuDetailFlow.asFlow().map { it?.item }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether the member agreed to the tumbler order ([isAgreedFlow]). */
    val isAgree: LiveData<Boolean>
        get() = isAgreedFlow

    /** The chosen store and order place of the member (its storeId is 0 or less until a store is chosen). */
    val store: StateFlow<app.address.OrderUser>
        get() = userStateFlow

    /** The order setting (the chosen store and order place) that the add-on lists take (UiSuspendAction case 14). */
    val loginState: StateFlow<app.model.Config2>
        get() = appRepository.loginFlow

    /** The default option of the menu ([selectedMenuFlow]). */
    val defaultOption: StateFlow<Option>
        get() = selectedMenuFlow

    /** The options chosen ([selectedOptionsFlow]); the option list marks them. */
    val itemModifierOptions: LiveData<List<Option>>
        get() = selectedOptionsFlow

    /** The temperature of the menu (0 hot, 1 iced, -1 none): [iceLevelFlow]. */
    val temperature: StateFlow<Int>
        get() = iceLevelFlow

    /** The order type, which the screen may switch ([setOrderType]). */
    @JvmField
    val orderType: MutableStateFlow<OrderType> = _orderTypeFlow

    /** Whether the location updates are on: the stored flag of [orderRepository]. */
    val isLocationUpdating: StateFlow<Boolean> =
        loginOrderRepository.repository.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The bound location service's connection ([ServiceConnectionListener.target] holds the service). */
    val serviceHolder: ServiceConnectionListener
        get() = serviceConnectionListener

    /** The option groups of the menu for the option list (app.option.MenuItem): [optionsFlow] by group. */
    val menuDetail: LiveData<List<Any>> = optionsFlow.map { app.option.MenuItem.groupsOf(it) }

    /** The member's own options of the menu and those chosen: the liked-option list's rows and marks. */
    val isEvent: LiveData<List<Any>> = personalOptionFlow.map { options -> options.map { app.menu.MenuOption(it) } }
    val changePolicyView: LiveData<List<app.menu.MenuOption>> = selectedOptionsFlow.map { options -> options.map { app.menu.MenuOption(it) } }

    /**
     * The options chosen, as the liked-option rows (MenuOptionItemBinding) read and change
     * them: what is set becomes the chosen options ([selectedOptionsFlow], priced and put into the cart).
     */
    @JvmField
    val menuOptions: MutableLiveData<List<app.menu.MenuOption>> = ChosenOptions(_selectedOptionsFlow)

    private class ChosenOptions(private val chosen: MutableLiveData<List<Option>>) : MediatorLiveData<List<app.menu.MenuOption>>() {
        init {
            addSource(chosen) { options -> dispatch(options.orEmpty().map { app.menu.MenuOption(it) }) }
        }

        private fun dispatch(value: List<app.menu.MenuOption>) {
            super.setValue(value)
        }

        override fun getValue(): List<app.menu.MenuOption> = chosen.value.orEmpty().map { app.menu.MenuOption(it) }

        override fun setValue(value: List<app.menu.MenuOption>?) {
            chosen.value = value.orEmpty().map { it.option }
        }
    }

    /** The add-on menus and those chosen: the add-on list's rows and marks. */
    val isDecaffeineVisible: LiveData<List<Any>>
        get() = extraListFlow
    val totalPayment: LiveData<List<Any>>
        get() = selectedExtrasFlow

    /** The recommended menus and those put in: the recommend list's rows and marks. */
    val showToast: LiveData<List<Any>>
        get() = recommendListFlow
    val waitSeq: LiveData<List<VisibleItem>>
        get() = cartVisibleItemsFlow

    /**
     * The order setting and type the menu is opened under (a MenuState of the repository's config
     * and [orderType], as the menu and cart screens combine them: MenuStateLoader kind 2), which
     * the screen fits once to the order's place (MenuDetailCallback's default case).
     */
    @JvmField
    val isHasAddOns: LiveData<Any?> = combine(
        appRepository.configFlow,
        _orderTypeFlow,
        com.cylador.foodproapp.syvavia.ui.menu.MenuStateLoader(3, null, 2) as suspend (app.model.Config2, OrderType) -> Any?
    ).asLiveData()

    /** The location service's state (initializing, unavailable, ready): the screen asks for the location permission once ready. */
    val uiState: StateFlow<LoadState>
        get() = loadState

    /** The app's repository, as the screen's result callback reads it to choose the store answered. */
    fun getAppRepository(): AppRepository = appRepository

    /** The menu loaded with its temperature, whose price the screen computes (the gift-pester sheet shows its image). */
    val pendingOptionsFlow: LiveData<MenuSelection>
        get() = _pendingOptionsFlow

    /** The menu item loaded (its name and country of origin head the origin sheet). */
    @JvmField
    val detail: LiveData<app.menu.MenuItem?> = _menuDetailFlow.map { it?.item }

    /** The title logged for the screen: the menu's name once it is loaded. */
    val navigateMain: LiveData<String> = _menuDetailFlow.map { it?.item?.name.orEmpty() }

    override fun onServiceConnected(
        name: ComponentName?,
        binder: IBinder?
    ) {
        serviceConnectionListener.onServiceConnected(name, binder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // On disconnect only the stored binder is cleared; the listener itself is not notified.
        serviceConnectionListener.binder = null
    }

    // What CartLoadContinuation reads for the order of the menu chosen here.
    /** The member's delivery setting, sent with the order. */
    val deliveryConfig: StateFlow<delivery.DeliveryConfig>
        get() = appRepository.cartBenefits

    /** The device's best known fix (null before one), the order's position. */
    @Suppress("UNCHECKED_CAST")
    val location: StateFlow<android.location.Location?> = locationRepository.location as StateFlow<android.location.Location?>
}
