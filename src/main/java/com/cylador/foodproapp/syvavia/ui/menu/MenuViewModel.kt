package com.cylador.foodproapp.syvavia.ui.menu

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.SystemClock
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.address.AppRepository
import app.address.CartRepository
import app.address.LocationRepository
import app.bridge.AppUtils
import app.bridge.ValueMapper
import source.StoreDataSource as ApplicationContext
import app.device.DeviceConnector
import app.device.ServiceConnectionListener
import app.display.MenuLayoutMode
import app.display.SortOption
import app.model.Config2
import app.order.OrderType
import app.prefs.PreferenceUtil
import app.remote.DeliveryFeeRequest
import app.state.NumberParser
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.ui.address.PlayServicesCheck
import com.cylador.foodproapp.syvavia.ui.history.HistoryLambda
import com.cylador.foodproapp.syvavia.ui.history.HistoryLoadCoroutine
import com.cylador.foodproapp.syvavia.ui.home.AddCardContinuation
import com.cylador.foodproapp.syvavia.ui.menu.MenuStateLoader as OrderTypeConfigCombiner
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.KeyedHistoryDelegate
import com.cylador.foodproapp.syvavia.ui.more.SourceFlow
import com.lantevik.utils.LLog
import java.util.Timer
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class MenuViewModel(
    private val context: Context,
    application: ApplicationContext,
    location: LocationRepository,
    locationTracker: DeviceConnector,
    serviceConnector: ServiceConnectionListener,
    appRepository: AppRepository,
    cartRepository: CartRepository,
    stateHandle: SavedStateHandle,
) : ViewModel(), ServiceConnection {

    private val locationTracker = locationTracker
    private val serviceConnector = serviceConnector
    @JvmField
    val appRepository = appRepository
    private val cartRepository = cartRepository

    /** The store's line under its name on the menu screen ([fetchStoreLabel]), for the chosen store and the user's position. */
    @JvmField
    val orderLabel = MutableLiveData<String?>()
    val storeLabel = combine(appRepository.configFlow, location.store) { config, fix -> config to positionOf(fix) }
        .mapLatest { (config, position) ->
            // a delivery's fee is asked for its delivery address (as the order check asks it), not where the member is
            val position = if (common.PickupType.of(config.place) == common.PickupType.Delivery) appRepository.cartBenefits.value.address.position else position
            orderLabel.value = if (config.fcode > 0) fetchStoreLabel(config, position) else null
            selectedIndexFlag.value = if (config.fcode > 0) appRepository.orderRepository.loadVisitCount(config.fcode) ?: -1 else -1
        }
        // dispatched (not immediate), so it starts once the view model is built
        .launchIn(kotlinx.coroutines.CoroutineScope(viewModelScope.coroutineContext + Dispatchers.Main))
    val locationDistrict = location.district
    val locationStore = location.store
    val storeSource = appRepository.orderRepository.storeSource
    val configState = appRepository.configFlow

    /** The order setting (the chosen store), as the menu pages follow it (CoroutineTask cases 21 and 22). */
    val menuFlow: kotlinx.coroutines.flow.StateFlow<Config2>
        get() = configState

    // Restores the saved order type, falling back to the config default; invalid values become Basic.
    @JvmField
    val orderTypeFlow = run {
        // Any failure to read or parse the saved name, including a name that matches no OrderType,
        // falls back to OrderType.Basic.
        val type = try {
            val saved = stateHandle.get<String>(ORDER_TYPE_KEY)
                ?: if (configState.value.isPlaceTwo()) "Delivery" else "Basic"
            OrderType.valueOf(saved)
        } catch (_: Throwable) {
            OrderType.Basic
        }
        MutableStateFlow(type)
    }
    @JvmField
    val orderType = orderTypeFlow.asStateFlow()

    @JvmField
    val nearbyStores = combine(configState, orderTypeFlow, OrderTypeConfigCombiner(3, null, 0) as suspend (Config2, OrderType) -> Any?).asLiveData()
    private val loadingFlow = MutableLiveData(false)
    @JvmField
    val loadingReadOnly = loadingFlow
    @JvmField
    val recentOrders: androidx.lifecycle.LiveData<Int> = storeSource.flatMapLatest(HistoryLoadCoroutine(4, null, this) as suspend (Any?) -> kotlinx.coroutines.flow.Flow<Int>).asLiveData()
    @JvmField
    val cartItems = appRepository.cartItems.asLiveData()

    /**
     * A missing saved division starts as an empty string rather than null.
     */
    private val divisionState = MutableStateFlow(stateHandle.get<String>(DIVISION_VALUE_KEY).orEmpty())
    private val refreshFlag = NumberParser.createStateFlow()
    private val selectAllFlag = MutableStateFlow(false)
    @JvmField
    val refreshing = selectAllFlag.asStateFlow()
    val viewMode = MutableStateFlow(MenuLayoutMode.PAGER)
    @JvmField
    val viewModeObs = viewMode.asStateFlow()

    val menuState = combine(configState, orderTypeFlow, viewMode, AddCardContinuation(4, null, 4) as suspend (Config2, OrderType, MenuLayoutMode) -> Any?).asLiveData()

    val textFlow = MediatorLiveData<Any?>()
    val textRef = textFlow
    val visibleStateFlag = MutableLiveData<Boolean>()
    val visibleState = visibleStateFlag
    val selectionModeFlag = MutableLiveData<Boolean>()
    val selectionModeRef = selectionModeFlag
    val errorFlag = MutableLiveData<Boolean>()
    val errorRef = errorFlag
    val emptyListFlow = MutableLiveData<List<Any?>>(emptyList())
    val emptyListRef = emptyListFlow
    val selectedIndexFlag = MutableLiveData(-1)
    val selectedIndexRef = selectedIndexFlag
    /**
     * Starts from the stored span count, defaulting to 3 when none is saved.
     */
    val spanCountFlow = MutableLiveData(
        PreferenceUtil.get(context, "SettingKey_MENU_LIST_SPAN_COUNT", 3)
    )
    val spanCountRef = spanCountFlow
    val sortModeFlow = MutableLiveData(SortOption.DEFAULT)
    val sortModeRef = sortModeFlow
    val pageIndexFlow = MutableLiveData(0)
    val pageIndexRef = pageIndexFlow

    val orderHistory = appRepository.orderHistory.mapLatest(HistoryLambda(2, null, 4) as suspend (List<Any>) -> Any?).asLiveData()
    val lastRefreshTime = MutableLiveData<Long>()
    val lastRefreshRef = lastRefreshTime

    @Volatile
    private var cachedList: List<Any?> = emptyList()

    var pollTimer: Timer? = null
    @JvmField
    var scope: Job? = null

    init {
        // Any change to config, division, refresh flag or select-all flag recomputes the value
        // that feeds textRef.
        val pairFlow = combine(configState, divisionState, refreshFlag, selectAllFlag, LoadParameterSuspend(5, null) as suspend (Config2, String, Long, Boolean) -> LoadParameter)
            .asLiveData()
        textRef.addSource(pairFlow, KeyedHistoryDelegate(StampActionLambda(2, this), 1))
    }

    override fun onCleared() {
        // Cancels the poll timer when the ViewModel goes away, so its task stops running after the
        // screen is gone.
        pollTimer?.cancel()
        pollTimer = null
    }

    fun markRefreshTime() {
        // uptimeMillis does not advance during deep sleep and is unaffected by wall-clock changes,
        // so stored values are only comparable with other uptimeMillis readings.
        lastRefreshTime.value = SystemClock.uptimeMillis()
    }

    fun setSortMode(mode: SortOption) {
        if (sortModeFlow.value != mode) sortModeFlow.value = mode
        // A sort chosen closes the total page's sort list
        if (sortVisible.value != false) sortVisible.value = false
    }

    fun setSpanCount(count: Int) {
        // Zero or negative counts are ignored, and the preference is written only when the value
        // actually changes.
        if (count > 0 && spanCountFlow.value != count) {
            spanCountFlow.value = count
            PreferenceUtil.put(context, "SettingKey_MENU_LIST_SPAN_COUNT", count)
        }
    }

    fun setOrderType(type: OrderType) {
        // Setting the current value again does not emit, so combined flows such as nearbyStores
        // and menuState do not recompute.
        if (orderTypeFlow.value != type) orderTypeFlow.update { type }
    }

    fun setLoading(isLoading: Boolean) {
        if (loadingFlow.value != isLoading) loadingFlow.value = isLoading
    }

    fun markAllSelected() {
        // Only ever set to true here; nothing in this class resets it.
        selectAllFlag.update { true }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        serviceConnector.onServiceConnected(name, service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Clears the bound service reference so it is not used after disconnection.
        serviceConnector.boundService = null
    }

    // Tries the delivery fee message first, then the summary, then the saved order; null on failure.
    suspend fun fetchStoreLabel(config: Config2, location: Position): String? {
        return try {
            val repository = appRepository.orderRepository
            val deliveryFee = withContext(
                Dispatchers.IO,
                DeliveryFeeRequest(repository, config.fcode, false, "", config.place, location, "", false, 0, null)
            )
            // An empty second value counts the same as a missing response, so the summary is tried
            // next.
            val label = deliveryFee?.second.orEmpty()
            if (label.isNotEmpty()) label
            else {
                val summary = repository.fetchSummary().orEmpty()
                if (summary.isNotEmpty()) summary
                else repository.saveOrderInBackground(config.fcode, false)?.second.orEmpty()
            }
        } catch (error: Throwable) {
            LLog.e(error)
            null
        }
    }

    // Lists listed stores within 2000 of the location unless the current store is itself listed.
    suspend fun buildAvailableMenuIds(config: Config2, location: Position): String? {
        return try {
            // An unavailable location or a non-positive fcode yields an empty string, not null;
            // null is kept for a failed pending flush or a thrown error.
            if (!location.available || config.fcode <= 0) return ""
            val repository = appRepository.orderRepository
            val favoriteCodes = repository.flushPending() ?: return null
            // When the current store's fcode is already among the flushed codes, no candidates are
            // listed and the result is an empty string.
            val candidates = if (config.fcode in favoriteCodes) {
                emptyList()
            } else {
                // A store qualifies only if its fcode is among the flushed codes, its position is
                // available and it lies at most 2000 by AppUtils.getDistanceMeters; a store at
                // exactly 2000 is included.
                appRepository.storeState.value.stores.filter { store ->
                    store.fcode in favoriteCodes &&
                        store.position.available &&
                        location.available &&
                        AppUtils.getDistanceMeters(location, store.position) <= 2000
                }
            }
            if (candidates.isNotEmpty()) candidates.joinToString(transform = ValueMapper(17))
            else ""
        } catch (error: Throwable) {
            LLog.e(error)
            null
        }
    }

    // ---- The members the menu load (MenuLoadSuspendLambda), the menu screen (MenuActivity) and its
    // binding read under their own names.

    private val location = location

    /** The stored location on/off flag's store ([DeviceConnector]), as the menu screen names it. */
    val locationRepository: DeviceConnector
        get() = locationTracker

    /** The stored location on/off flag, as the menu screen names it. */
    val locationEnabled: kotlinx.coroutines.flow.StateFlow<Boolean> by lazy {
        locationTracker.repository.stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, false)
    }

    /** The bound location service's connection, as the menu screen names it. */
    val serviceHolder: ServiceConnectionListener
        get() = serviceConnector

    /** The poll timer ([pollTimer]), as the menu screen names it. */
    var timer: Timer?
        get() = pollTimer
        set(value) {
            pollTimer = value
        }

    /** The order setting, as the menu screen's binding names it. */
    @JvmField
    val config: kotlinx.coroutines.flow.StateFlow<Config2> = configState

    /** The order type, as the menu screen's binding names it (the cart opens for it). */
    @JvmField
    val sortMode: kotlinx.coroutines.flow.StateFlow<OrderType> = orderType

    /** The visits to the chosen store, as the menu screen's binding names it (-1: not known, not shown). */
    @JvmField
    val selectedIndex: androidx.lifecycle.LiveData<Int> = selectedIndexFlag

    /** The menus of the chosen store as the menu pages list them. */
    @JvmField
    val menuItemsState = MutableStateFlow<List<app.menu.VisibleItem>>(emptyList())

    /**
     * The chosen store's menu filters (`bana_menu_filter_select`) as the feature group that the
     * menu search dialog offers; none without a store or filters.
     */
    val menuEvent: androidx.lifecycle.LiveData<List<menu.FeatureGroup>> = configState.mapLatest { config ->
        val filters = if (config.fcode > 0) appRepository.orderRepository.checkForUpdates(config.fcode, null).orEmpty() else emptyList()
        if (filters.isEmpty()) emptyList()
        else listOf(menu.FeatureGroup("", filters.mapIndexed { index, name -> com.cylador.foodproapp.syvavia.data.menu.ItemFeature("", name, index) }))
    }.asLiveData()

    /** The menu tabs that the chosen store's menus fill, in their fixed order. */
    @JvmField
    val tabState = MutableStateFlow<List<menu.MenuTab>>(emptyList())

    /** The tab that the division asked for opens on (its place in [tabState]), -1 for none. */
    @JvmField
    val selectedTabState = MutableStateFlow(-1)

    /** The pager's event to open on the division's tab ([selectedTabState]; MenuPagerHandler kind 1). */
    @JvmField
    val pagerEvent: androidx.lifecycle.LiveData<Int> = selectedTabState.asLiveData()

    /** The recommendation sections of the chosen store. */
    @JvmField
    val recommendState = MutableStateFlow<List<menu.MenuSection>>(emptyList())

    /** The member's own menu lists, as sections. */
    @JvmField
    val myMenuState = MutableStateFlow<List<menu.MenuSection>>(emptyList())

    /** The menu data of the chosen store as loaded last. */
    @JvmField
    val itemLoadState = MutableStateFlow<app.menu.ItemLoad?>(null)

    /** The menu groups (divisions) of the chosen store with their names, null before a load. */
    @JvmField
    val selectedDivisionState = MutableStateFlow<Any?>(null)

    /** Set by [markAllSelected] to load everything again; the load clears it. */
    val selectionFlag: MutableStateFlow<Boolean>
        get() = selectAllFlag

    /** The load's results as the menu screen observes them: observing it runs the menu load. */
    val storeLoadResponse: androidx.lifecycle.LiveData<Any?>
        get() = textRef

    /** Commands for the top of the menu screen. */
    val topCommand = MutableLiveData<Any?>()

    /** The location service's state (initializing, unavailable, ready): the menu screen asks for the location permission once ready. */
    val uiEvents: kotlinx.coroutines.flow.StateFlow<state.LoadState> = application.loadStateFlow()
        .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, state.LoadState.Initializing)

    /** Notices for the menu screen. */
    val notices = kotlinx.coroutines.flow.MutableSharedFlow<String>()

    /** The menu load, as the menu screen names it (`menuLoader.source.refresh()`). */
    val menuLoader: MenuViewModel
        get() = this

    /** The menu load's source, as the menu screen names it. */
    val source: MenuViewModel
        get() = this

    /**
     * The bottom card's change button (MenuActivityBinding click 5): the app's repository reloads
     * (in this view model's scope, the click handler can't suspend) before the order type goes back
     * to Basic.
     */
    fun reloadRepository() {
        viewModelScope.launch { appRepository.reload() }
    }

    /** Loads the chosen store's menus again: the load's time input changes. */
    fun refresh() {
        refreshFlag.value = SystemClock.uptimeMillis()
    }

    /**
     * A menu card's like control (MenuActionListener.onMenuRefresh on the menu pages, as the gift
     * menu row's like): the member's like of [item] is switched through the back end and the
     * menus' likes, which the cards show, are replaced ([AppRepository.commit]).
     */
    suspend fun refreshMenu(item: app.menu.VisibleItem) {
        appRepository.commit(item.item.id)
    }

    fun getVisibleState(): kotlinx.coroutines.flow.StateFlow<List<app.menu.VisibleItem>> = menuItemsState

    fun getLoadingFlow(): MutableLiveData<Boolean> = loadingFlow

    fun getAppRepository(): AppRepository = appRepository

    fun getDivisionState(): MutableStateFlow<Long> = refreshFlag

    /** The menus' rankings as loaded last. */
    fun getCachedList(): List<com.cylador.foodproapp.syvavia.data.menu.ItemRanking> =
        cachedList.filterIsInstance<com.cylador.foodproapp.syvavia.data.menu.ItemRanking>()

    fun setCachedList(list: List<com.cylador.foodproapp.syvavia.data.menu.ItemRanking>) {
        cachedList = list
    }

    /** The number of menus in [login]'s cart (the menu screen's cart badge); it follows the cart's rows. */
    fun countCart(login: com.cylador.foodproapp.syvavia.data.common.Login): kotlinx.coroutines.flow.Flow<Int> =
        cartRepository.countRows(login)

    // ---- The members the menu pages (pager, group, section, search result) read under their own names.

    /** Whether the menus are loading ([loadingReadOnly]). */
    val isLoading: androidx.lifecycle.LiveData<Boolean>
        get() = loadingReadOnly

    /** Whether the menus are loading ([loadingReadOnly]), as the search result names it. */
    val loading: androidx.lifecycle.LiveData<Boolean>
        get() = loadingReadOnly

    /** The chosen store's menus as the pages list them ([menuItemsState]). */
    val items: androidx.lifecycle.LiveData<List<app.menu.VisibleItem>> by lazy { menuItemsState.asLiveData() }

    /** The recommendation sections, for the recommendation page ([recommendState]). */
    val tabs: androidx.lifecycle.LiveData<List<menu.MenuSection>> by lazy { recommendState.asLiveData() }

    /** The member's own menu lists, for the "MY" page ([myMenuState]). */
    val tab: androidx.lifecycle.LiveData<List<menu.MenuSection>> by lazy { myMenuState.asLiveData() }

    /** The chosen store ([cartItems]). */
    val store: androidx.lifecycle.LiveData<app.store.Store?>
        get() = cartItems

    /** The chosen store, as a flow ([AppRepository.cartItems]). */
    val selectedStore: kotlinx.coroutines.flow.Flow<app.store.Store?>
        get() = appRepository.cartItems

    /** The order setting of the screen (its [orderType]), as the pages name it. */
    val orderSettings: MenuViewModel
        get() = this

    /** The order setting of the screen (its [orderType]), as the search result names it. */
    val orderState: MenuViewModel
        get() = this

    /** The groups of the menu filters ([orderHistory]), as the search result names them. */
    val history: androidx.lifecycle.LiveData<Any?>
        get() = orderHistory

    /** Whether the pages are in selection mode ([selectionModeRef]). */
    val selection: androidx.lifecycle.LiveData<Boolean>
        get() = selectionModeRef

    /** The columns of the menu grid ([spanCountFlow]), as a flow. */
    val spanCount: kotlinx.coroutines.flow.Flow<Int?> by lazy { spanCountFlow.asFlow() }

    /**
     * The chosen store's menu tabs ([tabState]) as the pager's binding reads them: loaded and
     * empty, the pager shows its search button.
     */
    @JvmField
    val tabCategoryMenus: androidx.lifecycle.LiveData<List<menu.MenuTab>> = tabState.asLiveData()

    /** The chosen sort order ([sortModeFlow]), as the section page observes it. */
    val selectedProductFilters: androidx.lifecycle.LiveData<SortOption>
        get() = sortModeFlow

    /** The menu grid's columns ([spanCountFlow], 1: a list), as the section page observes it. */
    val selectedLocationFilters: androidx.lifecycle.LiveData<Int>
        get() = spanCountFlow

    /** The chosen store's menus ([items]), the section page's source list. */
    val refreshOnlineCartStoreList: androidx.lifecycle.LiveData<List<app.menu.VisibleItem>>
        get() = items

    /** The screen's order type ([orderType]), as the section page names it (`orderState.onlineType`). */
    val onlineType: kotlinx.coroutines.flow.StateFlow<OrderType>
        get() = orderType

    /** A menu card's like control on the section page: [refreshMenu]. */
    suspend fun m08RefreshCartItem(item: app.menu.VisibleItem) = refreshMenu(item)

    /** Changes the sort order ([setSortMode]), as the search result names it. */
    fun sortChange(mode: SortOption) = setSortMode(mode)

    /** A section page is back at its first division, position 0 (scrolled to the top, or its chip tapped): a [topCommand]. */
    // The total menu page (MenuTotalFragment).

    /** The menus loading ([loadingFlow]), as the total page's pull-to-refresh shows it. */
    @JvmField val loadingState: kotlinx.coroutines.flow.StateFlow<Boolean> =
        loadingFlow.asFlow().stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, false)

    /** Whether the total page's sort list shows: a sort chosen ([setSortMode]) closes it (its sort button opens the list on the page itself). */
    val sortVisible = MutableLiveData(false)

    /** Each time the total page's list is back at its top (MenuScrollTask), the page scrolls there. */
    val scrollToTop = MutableLiveData<Unit>()

    fun notifyScrolledToTop() {
        scrollToTop.value = Unit
    }

    /** The order type the menus are shown for ([orderType]), as the total page opens a menu's detail with it. */
    val linkType: kotlinx.coroutines.flow.StateFlow<OrderType>
        get() = orderType

    fun onScrollReset() {
        // a tick, as the screen's observer (MenuActionLambda kind 2) takes it
        topCommand.value = 0L
    }

    private fun positionOf(fix: Any?): Position =
        (fix as? android.location.Location)?.let { Position(it.latitude, it.longitude) } ?: Position()

    companion object {
        private const val ORDER_TYPE_KEY = "ORDER_TYPE"
        private const val DIVISION_VALUE_KEY = "DIVISION"
    }
}
