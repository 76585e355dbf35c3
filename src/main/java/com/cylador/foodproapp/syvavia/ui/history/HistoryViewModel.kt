package com.cylador.foodproapp.syvavia.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import h0.createCounterFlow
import app.address.AppRepository
import app.address.CartRepository
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import app.order.OrderHistory
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.order.Rcp
import z6.FilterType
class HistoryViewModel(
    val appRepository: AppRepository,
    private val cartRepository: CartRepository
) : ViewModel() {

    /** The back end, as the reorder's callback (HistoryClickHandler) reads it. */
    @JvmField
    val repository: AppRepository = appRepository
    private var timer: Timer? = null
    @JvmField
    var loadJob: Job? = null

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading
    @JvmField
    var syncJob: Job? = null

    private val loginState: StateFlow<Login?> = appRepository.orderRepository.loginState

    @OptIn(ExperimentalCoroutinesApi::class)
    val isLoggedIn: LiveData<Boolean> = loginState.mapLatest { it != null }.asLiveData()

    private val _flagState = MutableLiveData(false)
    val flagState: LiveData<Boolean> = _flagState
    private val historyCache = HashMap<Any, Any?>()

    // Incremented on every refresh request to re-run the history query
    private val counterFlow: MutableStateFlow<Int> = createCounterFlow()
    /** The same counter, as the list's timer (RefreshTask case 0) bumps it. */
    @JvmField val counter: MutableStateFlow<Int> = counterFlow
    private val _refreshRequested = MutableLiveData(false)
    val refreshRequested: LiveData<Boolean> = _refreshRequested
    private val _duration = MutableStateFlow(Duration.of(0))
    val duration: StateFlow<Duration> = _duration.asStateFlow()
    val durationText: LiveData<String> = _duration.map { it.toString() }.asLiveData()
    private val _histories = MediatorLiveData<List<OrderHistory>>(emptyList())
    private val _filter = MutableStateFlow(FilterType.None)
    val filter: StateFlow<FilterType> = _filter.asStateFlow()
    private val _historyCount = MutableLiveData(0)
    val historyCount: LiveData<Int> = _historyCount
    private val _items = MutableLiveData<List<Any>>(emptyList())
    val items: LiveData<List<Any>> = _items
    private val _filteredHistories = MediatorLiveData<List<OrderHistory>>()
    val filteredHistories: LiveData<List<OrderHistory>> = _filteredHistories

    @Volatile
    private var ready = false

    init {
        // Each counter bump or duration change emits a new pair, so a refresh re-runs the history
        // query even when the duration is unchanged.
        val historyQuery = combine(counterFlow, _duration) { counter, duration -> counter to duration }.asLiveData()
        // The filtered list is rebuilt whenever either the filter or the loaded histories change;
        // the pair carries both to the observer.
        val filterQuery = combine(_filter, _histories.asFlow()) { filter, histories -> filter to histories }.asLiveData()
        historyCache.clear()
        // Observer 0 fills the history list and observer 1 derives the filtered list from it, so
        // the filtered list lags one step behind a refresh.
        _histories.addSource(historyQuery, HistoryListObserver(this, 0))
        _filteredHistories.addSource(filterQuery, HistoryListObserver(this, 1))
    }

    override fun onCleared() {
        historyCache.clear()
    }

    suspend fun checkoutOrder(order: OrderHistory): Boolean {
        // The menu is refreshed before lookup so items from an outdated menu are not matched
        // against the order.
        if (appRepository.needsMenuUpdate(order.branchId, order.isTakeOut)) {
            appRepository.updateMenu(order.branchId, order.isTakeOut)
        }
        val menuItems = appRepository.findMenuItems(order)
        // Nothing is added to the cart when no current menu item matches the order; false tells
        // the caller the reorder failed.
        if (menuItems.isEmpty()) return false
        // The cart is keyed by the current login value, which may be null when signed out.
        cartRepository.addItems(loginState.value, menuItems.mapTo(ArrayList()) { it.toOrderItem() })
        return true
    }

    suspend fun placeOrder(
        order: OrderHistory,
        remarks: String
    ): String? {
        if (appRepository.needsMenuUpdate(order.branchId, order.isTakeOut)) {
            appRepository.updateMenu(order.branchId, order.isTakeOut)
        }
        val menuItems = appRepository.findMenuItems(order)
        if (menuItems.isEmpty()) return null
        val orderRepository = appRepository.orderRepository
        val simpleOrder = SimpleOrder.create(
            order.branchId,
            order.orderType.code,
            remarks,
            menuItems.mapTo(ArrayList()) { it.toOrderItem() }
        )
        // A null result means the order failed; an empty string is still returned to the caller
        // after the repository is reset.
        val result = orderRepository.placeOrder(simpleOrder)
        if (result != null) {
            if (result.isEmpty()) appRepository.reset()
            return result
        }
        return null
    }

    /** A history row's order saved as a simple order named [name] ([placeOrder]), as ResumableTask case 5 calls it. */
    suspend fun addSimpleOrder(rcp: Rcp, name: String): String? = placeOrder(rcp.toHistory(), name)

    fun setFlag(status: Boolean) {
        // Writing only on change avoids waking observers with a repeated value.
        if (_flagState.value != status) {
            _flagState.value = status
        }
    }

    fun requestRefresh() {
        // Bumping the counter forces a new emission from the history query even when the duration
        // is unchanged.
        counterFlow.update { it + 1 }
        // The flag stays true after the first request; only the first call notifies observers.
        if (_refreshRequested.value != true)
            _refreshRequested.value = true
    }

    // The history tab (HistoryFragment) reads the list under these names.

    /** The orders of the last load ([loadHistories]), as the back end gave them. */
    @Volatile
    private var loadedRcps: List<Rcp> = emptyList()

    /** True between [pause] and the next [resume]. */
    @Volatile
    private var paused = false

    /** The period whose orders are listed (the period picker sets it; HistoryObserver case 5). */
    @JvmField val durationFlow: MutableStateFlow<Duration> = _duration

    /** The screen binding's names (HistoryBinding3): the loading overlay's flag, the cart button's badge, the refresh spinner, the list shown. */
    @JvmField val flagView: LiveData<Boolean> = flagState
    /** The badge over the cart button (the binding's titleText): the rows of the member's cart, as the order settings' header counts them. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField val historyFlow: LiveData<Int> = loginState.flatMapLatest { login -> cartRepository.countRows(login) }.asLiveData()
    @JvmField val refreshRequestedView: LiveData<Boolean> = refreshRequested
    @JvmField val resultView: LiveData<List<OrderHistory>> = filteredHistories
    /** The collapsing header's names (HistoryBenefitBinding): the benefit rows and the period's text. */
    @JvmField val itemsView: LiveData<List<Any>> = items
    /** The period's benefits in total (the bottom bar's amount, HistoryObserver case 3). */
    val benefitTotal: LiveData<Int> = items.map { benefits -> benefits.sumOf { (it as app.history.HistoryBenefit).value } }
    @JvmField val orders: LiveData<String> = durationText

    /** The order state the list shows (the spinner's choice; None shows every order). */
    val selectedState: MutableStateFlow<FilterType> = _filter

    /** The sticky header's names (HistoryItemBindingImpl): the period shown and the order state chosen. */
    @JvmField val filterFlow: StateFlow<Duration> = _duration
    @JvmField val statusFlow: StateFlow<FilterType> = _filter

    /** The member signed in (null when signed out), which the main screen is told of. */
    val member: LiveData<Login?> = loginState.asLiveData()

    /** The orders of [filteredHistories] (the period's orders in the chosen state), newest first. */
    val rcps: LiveData<List<Rcp>> = filteredHistories.map { shown ->
        shown.mapNotNull { history -> loadedRcps.firstOrNull { it.id == history.orderId } }
    }

    /**
     * Observer 0's work: the member's orders of [duration] from the back end
     * ([OrderRepository.loadByDateRange]), as [HistoryLoadHandler] kind 0 launches it
     * ([LoadCoroutine]) after cancelling the load still running for an older request ([loadJob]).
     */
    suspend fun loadHistories(duration: Duration) {
        setLoading(true)
        try {
            val orders = appRepository.orderRepository.loadByDateRange(duration.dateFrom, duration.dateTo)
                // no answer: the orders listed stay, and they are asked again shortly (a new count), as the
                // order settings' history page (OrderHistoryLoadSuspendLambda) does
                ?: return run { delay(100L); counterFlow.update { it + 1 } }
            // the rows show each order's store (the list gives its code only)
            orders.forEach { rcp ->
                if (rcp.storeName.isEmpty()) rcp.storeName = appRepository.store(rcp.fcode)?.name ?: ""
                // and its first menu's picture (HistoryRcp.getFirstItemTitle reads the order's thumbnail first;
                // the list sends none): its lines joined to the menus the app holds (the home's load syncs them,
                // as the decompile's history loads sync before their join; nothing is loaded here)
                if (rcp.thumbnail.isEmpty()) rcp.thumbnail = appRepository.joinMenus(rcp)
                    .firstNotNullOfOrNull { line -> line.toCartItem()?.thumbnail?.ifEmpty { null } } ?: ""
            }
            loadedRcps = orders
            _histories.value = orders.map { it.toHistory() }
            _historyCount.value = orders.size
            // then the collapsing header's benefit rows ([items]): the period's discounts, asked after the
            // orders' answer so that the two requests never run at once on the back end's client
            _items.value = appRepository.orderRepository.loadBenefits(duration.dateFrom, duration.dateTo) ?: emptyList()
        } finally {
            // a load that a newer one replaced (HistoryLoadHandler cancels it as the newer starts: the retry above, a
            // period picked meanwhile) leaves the flag to the newer, so the overlay stays while the list still loads
            if (currentCoroutineContext().isActive) setLoading(false)
        }
    }

    /** Observer 1's work: the loaded orders in state [filter] (None: every order). */
    fun filterHistories(filter: FilterType, histories: List<OrderHistory>) {
        _filteredHistories.value = if (filter == FilterType.None) histories else {
            val ids = loadedRcps.filter { FilterType.from(it.state) == filter }.map { it.id }.toSet()
            histories.filter { it.orderId in ids }
        }
    }

    fun setLoading(value: Boolean) {
        if (_loading.value != value) _loading.value = value
        // and the screen's loading overlay (HistoryBinding3's loading include, bound to [flagView])
        setFlag(value)
    }

    /** The screen went to the background: the list is loaded again when it comes back ([resume]). */
    fun pause() {
        paused = true
    }

    fun resume() {
        if (paused) {
            paused = false
            requestRefresh()
        }
    }

    /** Puts the menus of past order [rcp] in the cart ([checkoutOrder]); false when none is sold any more. */
    suspend fun checkoutOrder(rcp: Rcp): Boolean = checkoutOrder(rcp.toHistory())

    /** The history row of order [this]: its store, how it was ordered, the store's story and its request. */
    private fun Rcp.toHistory() = OrderHistory(
        orderId = id,
        branchId = fcode,
        orderType = receiveType,
        // the menus are loaded for pickup or delivery by this flag (AppRepository.needsMenuUpdate)
        isTakeOut = hasDelivery(),
        storyId = fcode,
        message = requestEtc ?: "",
    )
}
