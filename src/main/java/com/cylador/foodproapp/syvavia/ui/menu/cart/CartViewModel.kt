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
import app.location.service.DeviceConnector
import app.location.service.ServiceConnectionListener
import app.entity.CartEntity
import app.menu.Cart
import item.CartOption
import app.menu.Menu
import app.menu.MenuOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import source.StoreDataSource as LocalDataSource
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
    locationRepository: LocationRepository,
    val checkoutClient: DeviceConnector,
    val connectionListener: ServiceConnectionListener,
    val appRepository: AppRepository,
    val cartRepository: CartRepository,
    stateHandle: SavedStateHandle
) : ViewModel(), ServiceConnection {
    var requestJob: Job? = null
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
        // The key changes only when the group changes. It is rebuilt from the group and takeout,
        // for example group 7 with takeout 1 gives "7_1".
        val newGroupKey = if (cart.group == newGroup) {
            cart.groupKey
        } else {
            "${newGroup}_${cart.takeout}"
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
    }

    suspend fun removeMenus(menuIds: List<Long>) {
        menuState.value?.filter { it.id in menuIds }?.also {
            cartRepository.deleteMenus(loginState.value, it.map(Menu::toMenuData))
        }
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
    val loadingState = MutableLiveData(false)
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
}
