package com.cylador.foodproapp.syvavia.ui.menu.cart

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
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.cylador.foodproapp.syvavia.ui.address.PlayServicesCheck
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuSortKey
import com.cylador.foodproapp.syvavia.ui.home.SearchKeywordContinuation
import com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter
import com.cylador.foodproapp.syvavia.ui.menu.MenuStateLoader
import com.cylador.foodproapp.syvavia.ui.more.SourceFlow
import app.model.Config2
import connection.DeviceConnector
import connection.ServiceConnectionListener
import app.entity.CartEntity
import app.menu.Cart
import item.CartOption
import app.menu.Menu
import app.menu.MenuOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.map
import model.MenuSummary
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import local.LocalDataSource
import types.OrderType
import app.address.AppRepository
import app.address.CartRepository
import app.address.LocationRepository
import transform.CombineTransform

/**
 * Cart screen state. Binds to the checkout service itself, so the service callbacks are forwarded
 * to connectionListener instead of being handled here.
 */
class CartViewModel(
    localDataSource: LocalDataSource,
    val locationRepository: LocationRepository,
    val checkoutClient: DeviceConnector,
    val connectionListener: ServiceConnectionListener,
    val appRepository: AppRepository,
    val cartRepository: CartRepository,
    stateHandle: SavedStateHandle
) : ViewModel(), ServiceConnection {
    var requestJob: Job? = null
    /** The cart's menus load under way (CartLambda2 kind 0): a newer order setting or cart rows cancel it. */
    @JvmField var loadJob: Job? = null
    var job: Job? = null
    @Volatile
    var chargeParameter: ChargeParameter? = null
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        connectionListener.onServiceConnected(name, service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        connectionListener.service = null
    }

    /**
     * Each argument defaults to the current state value. A charge request starts only once config,
     * menus and selected keys are all non-null. An empty key list is non-null and still triggers a
     * request.
     */
    fun refreshState(
        config: Config2? = configState.value,
        menuItems: List<Menu>? = menuState.value,
        cartKeys: List<String>? = userCartItemsState.value
    ) {
        if (config != null && menuItems != null && cartKeys != null) {
            val parameter = ChargeParameter(config, menuItems, cartKeys)
            // Only restart the request when the inputs actually changed
            if (chargeParameter != parameter) {
                chargeParameter = parameter
                // The previous request is cancelled before the new one is launched, so a stale
                // result cannot land after a newer one.
                job?.cancel()
                job = viewModelScope.launch(
                    Dispatchers.IO,
                    block = ChargeRequestTask(parameter, menuItems, this, config, cartKeys, null)
                )
            }
        }
    }

    fun setLoadingSafe(loading: Boolean) {
        if (loadingState.value != loading) {
            loadingState.value = loading
        }
    }

    suspend fun menuStateLoad(cart: Cart) {
        // Deletes only the last menu whose id belongs to the cart, so one unit is removed even
        // when several match.
        menuState.value?.lastOrNull { it.id in cart.menuIds }?.apply {
            cartRepository.dao.delete(CartEntity(loginState.value, toMenuData()))
        }
    }

    suspend fun saveCartEntry(cart: Cart) {
        // Copies the first matching menu under a fresh id from nextId() and inserts it, adding one
        // more unit. It does nothing if no menu matches or the menu state is still null.
        menuState.value?.find { it.id in cart.menuIds }
            ?.let { Menu(it, appRepository.dataSource.nextId()).toMenuData() }
            ?.let {
                cartRepository.dao.insert(CartEntity(loginState.value, it))
            }
    }

    fun setOrderType(orderType: OrderType) {
        if (orderTypeFlow.value != orderType) {
            orderTypeFlow.update { orderType }
        }
    }

    fun removeFromSelection(cart: Cart) {
        userCartItemsState.update {
            it.filter { key -> key != cart.groupKey }
        }
    }

    suspend fun updateGroups(cart: Cart, options: List<CartOption>) {
        val items = menuState.value?.filter { it.id in cart.menuIds } ?: return
        // Every option gets 0 as its second argument, and the options are sorted before being
        // attached, so all menus in the group carry the same ordered options.
        val sortedOptions = options.map { MenuOption(it, 0) }.sortedWith(GiftMenuSortKey(23))
        val menuData = items.map { menu ->
            Menu(
                menu,
                0, sortedOptions, null, 130
            ).toMenuData()
        }
        val first = menuData.firstOrNull()
        val newGroup = first?.group ?: cart.group
        // The key changes only when the group changes. It is rebuilt from the group and enabled,
        // for example group 7 with enabled true gives "7_true" (Cart.getGroupKey).
        val newGroupKey = if (cart.group == newGroup) {
            cart.groupKey
        } else {
            "${newGroup}_${cart.enabled}"
        }
        // The group is saved even when the key stays the same. Only replacing the selected key is
        // skipped in that case.
        cartRepository.saveGroup(loginState.value, menuData)
        if (cart.groupKey == newGroupKey) {
            return
        }
        userCartItemsState.update {
            // Replaces the old key in place, so the selection keeps its position and size.
            it.mapNotNull { key ->
                if (cart.groupKey == key) {
                    newGroupKey
                } else {
                    key
                }
            }
        }
    }

    suspend fun removeCartItems(cart: Cart) {
        menuState.value?.filter { it.id in cart.menuIds }?.also {
            cartRepository.deleteMenus(loginState.value, it.map(Menu::toMenuData))
        }
        // the deleted group leaves the choice too: the same menu put in again comes back unchosen
        removeFromSelection(cart)
    }

    suspend fun removeMenus(menuIds: List<Long>) {
        menuState.value?.filter { it.id in menuIds }?.also {
            cartRepository.deleteMenus(loginState.value, it.map(Menu::toMenuData))
        }
        // the groups whose menus are all deleted leave the choice too
        (itemList.value.orEmpty() + extraList.value.orEmpty()).filterIsInstance<Cart>()
            .filter { group -> group.menuIds.all { it in menuIds } }.forEach(::removeFromSelection)
    }

    suspend fun submitOrder(
        paymentMethod: Int,
        takeout: Int,
        cancelReason: String?,
        menus: List<Menu>
    ): String? = appRepository.dataSource.submit(
        SimpleOrder.create(
            paymentMethod,
            takeout,
            cancelReason.orEmpty(),
            menus.map { it.toMenuData() }
        )
    )?.also { result ->
        if (result.isEmpty()) {
            appRepository.resetChargeParameter()
        }
    }

    val sessionState = SourceFlow(PlayServicesCheck(localDataSource)).stateIn(viewModelScope, SharingStarted.Lazily, null)
    val locationState = locationRepository.locationFlow
    val deliveryState = locationRepository.deliveryFlow
    val loginState = appRepository.dataSource.login
    val configState = appRepository.config
    val orderTypeFlow = MutableStateFlow(
        runCatching {
            // A saved ORDER_TYPE wins over the config default. An unknown name makes valueOf
            // throw, and the runCatching turns that into Basic.
            OrderType.valueOf(
                stateHandle.get<String>("ORDER_TYPE") ?: if (configState.value.isPlaceTwo()) {
                    "Delivery"
                } else {
                    "Basic"
                }
            )
        }.getOrElse { OrderType.Basic }
    )
    val orderTypeField = orderTypeFlow.asStateFlow()
    val orderTypeFlowCombined = combine(
        configState,
        orderTypeFlow,
        MenuStateLoader(3, null, 1) as suspend (Config2, OrderType) -> Any?
    ).asLiveData()
    val cartKeyState = appRepository.cartState
    val priceState = appRepository.priceFlow.asLiveData()
    private val loadingState = MutableLiveData(false)
    @JvmField
    val isLoading = loadingState
    val menuState = MediatorLiveData<List<Menu>>()
    val itemsState = menuState
    val resultState = MutableLiveData<Any?>()
    val itemListState = MutableLiveData<List<Any>>(emptyList())
    val itemList = itemListState
    val extraListState = MutableLiveData<List<Any>>(emptyList())
    val extraList = extraListState
    /**
     * Group keys the user has selected, in the form "group_takeout". They feed both the charge
     * request and the summary flows.
     */
    val userCartItemsState = MutableStateFlow(emptyList<String>())
    val selectedGroupKeys = userCartItemsState
    val cartSummary = combine(
        itemList.asFlow(),
        extraList.asFlow(),
        selectedGroupKeys,
        SearchKeywordContinuation(4, null, 3) as suspend (List<Any>, List<Any>, List<String>) -> Boolean
    ).asLiveData()
    val cartSelection: LiveData<*>
    val checkedState = MutableLiveData(false)
    val checked = checkedState
    val pendingItemsState = MutableLiveData<List<Any>>(emptyList())
    val pendingItems = pendingItemsState
    val cartKeyFlow = MutableLiveData("")
    val cartKeyText = cartKeyFlow
    val menuSummaryState = MediatorLiveData<Any?>()
    val menuSummary = menuSummaryState
    val messageState = MutableLiveData<Any?>()
    val message = messageState
    val orderSummary: LiveData<*>

    /**
     * The flows are assembled here, after every property above is initialised, because the sources
     * reference those properties.
     */
    init {
        val selectionFlow = combine(
            itemList.asFlow(),
            extraList.asFlow(),
            selectedGroupKeys,
            SearchKeywordContinuation(4, null, 2) as suspend (List<Any>, List<Any>, List<String>) -> List<Long>
        )
        cartSelection = selectionFlow.asLiveData()
        val menuSource = combine(
            configState,
            SourceFlow(loginState.map(CartFlowTransform(this, null, 2)), 1),
            CombineTransform(3, null, 6)
        ).asLiveData()
        orderSummary = combine(orderTypeFlow, selectionFlow, CombineTransform(3, null, 7)).asLiveData()
        viewModelScope.launch(block = CartCollectTask(this, null, 0))
        viewModelScope.launch(block = CartCollectTask(this, null, 1))
        // menuSummary observes itemsState, so it updates after each menu list is recomputed from
        // menuSource.
        itemsState.addSource(menuSource, MembershipFunctionAdapter(CartSourceCallback(this, 0), 14))
        menuSummary.addSource(itemsState, MembershipFunctionAdapter(CartSourceCallback(this, 1), 14))
    }

    // The names that the cart screen (CartActivity) and its binding (CartFragmentBinding, the
    // binding of activity_cart) read, on the members above that do the work.

    /** The order type of the cart: its title, the simple-order button and the screens it opens. */
    @JvmField val orderType: StateFlow<OrderType> = orderTypeField
    /** The order setting (store code, place): the store check of the order button. */
    @JvmField val config: StateFlow<Config2> = configState
    val menuOption: StateFlow<Config2> get() = configState
    /** The delivery set-up of the order (its address is shown for a delivery cart). */
    @JvmField val deliveryInfo: StateFlow<delivery.DeliveryConfig> = appRepository.cartBenefits
    /** The chosen store (its name on the screen), null until one is chosen. */
    @JvmField val store: LiveData<app.store.Store?> = appRepository.storeSummaryFlow.asLiveData()
    /** The cart's menus, each cup one menu. */
    @JvmField val cartMenus: LiveData<List<Menu>> = menuState
    /** The cart's menus (the screen's list; its groups and the choice reach the adapter apart, CartEventHandler). */
    val menuList: LiveData<List<Menu>> get() = menuState
    /** The cart groups that can be ordered, and those listed apart (sold out, more cups than the stock). */
    @JvmField val primaryCarts: LiveData<List<Any>> = itemList
    @JvmField val secondaryCarts: LiveData<List<Any>> = extraList
    @JvmField val disabledCarts: LiveData<List<Any>> = extraList
    /** The chosen groups (Cart.getId), and the ids of the menus in them. */
    @JvmField val selectedIdsFlow: MutableStateFlow<List<String>> = userCartItemsState
    @Suppress("UNCHECKED_CAST")
    @JvmField val selectedIds: LiveData<List<Long>> = cartSelection as LiveData<List<Long>>
    val checkedMenuIds: LiveData<List<Long>> get() = selectedIds
    /** Every group chosen. */
    @JvmField val isAllChecked: LiveData<Boolean> = cartSummary
    /** A menu chosen: the order buttons are enabled. */
    @JvmField val isOrderEnabled: LiveData<Boolean> = selectedIds.map { it.isNotEmpty() }
    /**
     * The chosen menus that have a discount, as the discount sheet lists them (CartDiscount: the
     * menu's id and name with its discounts at the order's place), with the text of the sheet.
     */
    @JvmField val discounts: LiveData<List<Any>> = combine(menuState.asFlow(), selectedIds.asFlow(), configState) { menus, ids, config ->
        menus.filter { it.id in ids && it.calcPrice(config.place).second > 0 }
            .map { app.menu.CartDiscount(it.id, it.item.name, it.calcDiscounts(config.place).second as List<*>) }
    }.asLiveData()
    /** What the chosen menus' discounts take off in all, after their count on the discount card and the sheet's title. */
    @JvmField val discountMessage: LiveData<String> = discounts.map { groups ->
        val total = groups.filterIsInstance<app.menu.CartDiscount>().sumOf { group -> group.discounts.filterIsInstance<app.menu.Discount>().sumOf { it.value } }
        String.format(java.util.Locale.KOREA, "총 %,d원 할인", total)
    }
    @JvmField val isDiscountVisible: LiveData<Boolean> = discounts.map { it.isNotEmpty() }
    /**
     * The charge of the chosen menus as the screen shows it, with each charge result
     * ([resultState]): the total to pay at the order's place and, where take-out and eating in
     * cost differently (not for a delivery), both sums.
     */
    @JvmField val placeCharge: LiveData<app.menu.PlaceCharge> = resultState.map { result ->
        val summary = result as? MenuSummary ?: MenuSummary()
        val ids = selectedIds.value.orEmpty()
        val menus = menuState.value.orEmpty().filter { it.id in ids }
        fun sum(place: Int) = menus.sumOf { menu -> menu.calcPrice(place).let { it.first - it.second } }
        fun text(value: Int) = String.format(java.util.Locale.KOREA, "%,d", value)
        val takeout = sum(common.PickupType.TakeOut.code)
        val store = sum(common.PickupType.Store.code)
        val separate = takeout != store && !configState.value.isPlaceTwo()
        app.menu.PlaceCharge(text(summary.total), text(summary.discount), if (separate) text(takeout) else "", if (separate) text(store) else "")
    }
    /** The order button's text: the number of cups chosen and what they cost. */
    @JvmField val orderButtonText: LiveData<String> = resultState.map {
        val summary = it as? MenuSummary ?: MenuSummary()
        String.format(java.util.Locale.KOREA, "%d개 %,d원 주문하기", summary.quantity, summary.total)
    }

    /** What the screen is told (CartState: an order that can't be made shows its message). */
    val state = MutableSharedFlow<CartState>(replay = 1, extraBufferCapacity = 8)
    /** A request of the screen in progress (its order buttons are disabled meanwhile). */
    val isProgress = MutableStateFlow(false)
    /** The end of a request that closes the screen, a toast text, and an error of the pickup flow. */
    val cartStatus = MutableLiveData<CartStatus>()
    val refreshing = MutableLiveData<String>()
    val errors = MutableLiveData<String>()
    /** Location on (the store list is reloaded with the device's position), and the bound location service. */
    val isEnabledLocation: StateFlow<Boolean> get() = locationRepository.availability
    fun getService(): com.cylador.foodproapp.syvavia.location.ForegroundLocationService? = connectionListener.service
    var storeListJob: Job? = null

    /** A new charge for the cart as it is now (after a screen it opened returns). */
    fun refreshCart() {
        chargeParameter = null
        refreshState()
    }

    /** Reloads the store list (the stores of the chosen place); [stopStoreListRefresh] stops a load under way. */
    fun refreshStoreList() {
        storeListJob?.cancel()
        storeListJob = viewModelScope.launch(Dispatchers.IO) { appRepository.fetchStores(1) }
    }

    fun stopStoreListRefresh() {
        storeListJob?.cancel()
        storeListJob = null
    }

    /**
     * The chosen menus [priceInfo] made the member's pending order at store [applicableAmount] for
     * the place [config] (a PickupType code; the pickup choice of the order button hands these
     * three), as the order screen reads it (AppRepository.orderItems and the order setting); false,
     * with the store-choice message, when there is no store or no member.
     */
    suspend fun loadCartItems(priceInfo: ArrayList<*>?, applicableAmount: Int, config: Int): Boolean {
        val menus = priceInfo.orEmpty().filterIsInstance<Menu>()
        val ready = menus.isNotEmpty() &&
            appRepository.setOrderItems(applicableAmount, loginState.value.ano, menus.map { it.toMenuData() }, true)
        if (!ready) {
            state.tryEmit(CartState.ShowError(com.cylador.foodproapp.syvavia.R.string.message_menu_detail_choice_store))
            return false
        }
        appRepository.selectStore(Config2(applicableAmount, config))
        return true
    }


    companion object {
        /**
         * [refreshState] with the arguments whose bit is set in [mask] (1: the order setting, 2: the
         * menus, 4: the groups chosen) taken from the view model's current state (CartSuspendLambda).
         */
        @JvmStatic
        fun updateState(viewModel: CartViewModel, config: Config2?, menuItems: List<Menu>?, cartKeys: List<String>?, mask: Int) =
            viewModel.refreshState(
                if (mask and 1 != 0) viewModel.configState.value else config,
                if (mask and 2 != 0) viewModel.menuState.value else menuItems,
                if (mask and 4 != 0) viewModel.userCartItemsState.value else cartKeys,
            )
    }

    /** The order setting whose change asks for a new charge (CartStateRefresher.refreshSettings). */
    val storeFlow: StateFlow<Config2> get() = configState

    /** The selected cart groups whose change asks for a new charge (CartStateRefresher.refreshOrders). */
    val ordersFlow: StateFlow<List<String>> get() = userCartItemsState

    /** The location on/off setting (CartStateRefresher.refreshDevice). */
    val deviceConnector: DeviceConnector get() = checkoutClient

    /** The loading flag, as the cart rows' actions set it around their work. */
    fun setLoading(loading: Boolean) = setLoadingSafe(loading)

    /** A tapped group that was chosen is taken out of the choice (CartSuspendAction). */
    fun removeCart(cart: Cart) = removeFromSelection(cart)

    /**
     * The options chosen in the option dialog for the group [cart] (ResumableTask case 13): every
     * menu of the group takes them ([updateGroups]).
     */
    suspend fun addMenu(cart: Cart, options: List<*>) = updateGroups(cart, options.filterIsInstance<CartOption>())


    // What CartLoadContinuation reads for the order of the chosen menus.
    /** The member's delivery setting, sent with the order. */
    val deliveryConfig: StateFlow<delivery.DeliveryConfig>
        get() = deliveryInfo

    /** The device's best known fix (null before one), the order's position. */
    @Suppress("UNCHECKED_CAST")
    val location: StateFlow<android.location.Location?>
        get() = locationRepository.location as StateFlow<android.location.Location?>
}
