package com.cylador.foodproapp.syvavia.ui.history.detail

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.SystemClock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.payment.CashReceipt
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.lantevik.utils.LLog

import app.address.AppRepository
import app.address.CartRepository
import app.address.LocationRepository
import source.StoreDataSource as ApplicationContext
import device.DeviceConnector
import device.ServiceConnectionListener
import app.history.HistoryDetailStateMessage
import app.history.NavigationTarget
import app.menu.Menu
import app.order.Rcp
import payment.CardInfo
import state.LoadState
import app.store.Store
import app.store.StoreStatus

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.drop
import androidx.lifecycle.asFlow

import java.util.Timer

@HiltViewModel
class HistoryDetailViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
    applicationContext: ApplicationContext,
    locationRepository: LocationRepository,
    private val connector: DeviceConnector,
    private val listener: ServiceConnectionListener,
    val appRepository: AppRepository,
    private val cartRepository: CartRepository,
    stateHandle: SavedStateHandle,
) : ViewModel(), ServiceConnection {
    private var job: Job? = null

    /** The stored location on/off flag (LoadingStateUpdater). */
    val deviceConnector: DeviceConnector
        get() = connector
    var timer: Timer? = null

    /**
     * Eager sharing runs check() as soon as the view model is created, whether or not anyone
     * collects. Until it returns, the value stays Initializing.
     */
    private val combined: StateFlow<LoadState> =
        flow { emit(applicationContext.check()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, LoadState.Initializing)

    private val gpsLocation = locationRepository.gpsLocation

    /** The location service's check (LoadState), read by [permissionEvents]. */
    val locationServiceState: StateFlow<LoadState>
        get() = combined

    val locationStatus = locationRepository.locationStatus

    private val loginFlow = appRepository.orderRepository.loginFlow

    /**
     * mapLatest cancels a history load that is still running when the login changes, so only the
     * newest login's history is delivered.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val historyState = loginFlow
        .mapLatest { login -> appRepository.loadHistory(login) }
        .asLiveData()

    /**
     * Falls back to 0 when the saved state has no ORDER_ID entry.
     */
    private val orderId: MutableStateFlow<Int> =
        MutableStateFlow(stateHandle.get<Int>("ORDER_ID") ?: 0)

    // falls back to Rcp when the saved value is missing or unknown
    val navigation: MutableLiveData<NavigationTarget> = MutableLiveData(
        try {
            // valueOf throws on a name that matches no entry. The catch logs it and uses Rcp
            // instead of crashing the screen.
            NavigationTarget.valueOf(stateHandle.get<String>("NAVIGATION") ?: "Rcp")
        } catch (e: Throwable) {
            LLog.e(e)
            NavigationTarget.Rcp
        }
    )

    // time of the last successful update request
    private val numberState: MutableStateFlow<Long> = MutableStateFlow(0L)

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val busy: LiveData<Boolean> = loading

    private val currentOrderId: MediatorLiveData<Int> = MediatorLiveData()
    val currentOrderIdAlias: LiveData<Int> = currentOrderId

    private val inputText: MutableLiveData<String> = MutableLiveData("")
    val inputTextAlias: LiveData<String> = inputText
    /** The cash receipt's binding (HistoryDetailCashReceiptBinding) reads it as a field. */
    @JvmField
    val store: MutableLiveData<Store> = MutableLiveData(Store())
    val storeAlias: LiveData<Store> = store
    private val storeFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    // The order state include (HistoryDetailBinding3) reads these as fields.
    @JvmField
    val storeStatus: MutableLiveData<StoreStatus> = MutableLiveData(StoreStatus())
    val storeStatusAlias: LiveData<StoreStatus> = storeStatus
    /**
     * Starts from an empty message with -1 in the last field until a real state is posted.
     */
    private val detailState: MutableLiveData<HistoryDetailStateMessage> =
        MutableLiveData(HistoryDetailStateMessage(0, "", "", -1))
    val detailStateAlias: LiveData<HistoryDetailStateMessage> = detailState
    private val note: MutableLiveData<String> = MutableLiveData("")
    val noteAlias: LiveData<String> = note
    private val menuItems: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val menuItemsAlias: LiveData<List<Any>> = menuItems
    private val phone: MutableLiveData<String> = MutableLiveData("")
    val phoneAlias: LiveData<String> = phone
    private val address: MutableLiveData<String> = MutableLiveData("")
    val addressAlias: LiveData<String> = address
    private val optionItems: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val optionItemsAlias: LiveData<List<Any>> = optionItems
    private val couponItems: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val couponItemsAlias: LiveData<List<Any>> = couponItems
    private val pointItems: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val pointItemsAlias: LiveData<List<Any>> = pointItems
    private val stampItems: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val stampItemsAlias: LiveData<List<Any>> = stampItems
    private val cardItems: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val cardItemsAlias: LiveData<List<Any>> = cardItems
    private val giftItems: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val giftItemsAlias: LiveData<List<Any>> = giftItems
    private val orderItems: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val orderItemsAlias: LiveData<List<Any>> = orderItems
    private val receiptFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    private val receipt: MutableLiveData<CashReceipt> = MutableLiveData(CashReceipt())
    val receiptAlias: LiveData<CashReceipt> = receipt
    val card: MutableLiveData<CardInfo> = MutableLiveData(CardInfo())
    val cardAlias: LiveData<CardInfo> = card
    private val checked: MutableLiveData<Boolean> = MutableLiveData(false)
    val checkedAlias: LiveData<Boolean> = checked
    private val memo: MutableLiveData<String> = MutableLiveData("")
    val memoAlias: LiveData<String> = memo
    private val enabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val enabledAlias: LiveData<Boolean> = enabled
    private val count: MutableLiveData<Int> = MutableLiveData(0)
    val countAlias: LiveData<Int> = count

    init {
        // emits again whenever the order id or the update time changes
        val orderIdUpdates: LiveData<Int> =
            combine(orderId, numberState) { id, _ -> id }.asLiveData()
        // Marks the repository ready while the view model is being built, before any observer is
        // attached.
        appRepository.setReady(true)
        // currentOrderId has no value of its own until this source emits. The source is collected
        // only while currentOrderIdAlias has an active observer.
        currentOrderId.addSource(orderIdUpdates) { id -> currentOrderId.value = id }
    }

    // puts the items of the given order into the cart; false when the order has no items
    suspend fun create(r: Rcp): Boolean {
        // The store's data is loaded first when needsRefresh reports it stale, so loadItemsFor
        // works on data for the order's fcode and delivery mode.
        if (appRepository.needsRefresh(r.fcode, r.hasDelivery)) {
            appRepository.ensureLoaded(r.fcode, r.hasDelivery)
        }
        val items = appRepository.loadItemsFor(r)
        if (items.isEmpty()) {
            return false
        }
        // Reads the current login once. The cart is synced for whatever account is active at this
        // moment, not the one that placed the order.
        val login: Login = loginFlow.value
        cartRepository.syncCart(login, items.map(Menu::toMenuData))
        cartEvent.addAll(items)
        // the page's cart badge counts the menus just added
        cart.reload()
        return true
    }

    /**
     * Skips the write when the value is unchanged, so observers of busy are not notified again for
     * the same state. Setting value directly means this has to run on the main thread.
     */
    fun setLoading(b: Boolean) {
        if (loading.value != b) {
            loading.value = b
        }
    }

    // submits the items of the given order again; null when the order has no items
    suspend fun apply(r: Rcp, key: String): String? {
        if (appRepository.needsRefresh(r.fcode, r.hasDelivery)) {
            appRepository.ensureLoaded(r.fcode, r.hasDelivery)
        }
        val items = appRepository.loadItemsFor(r)
        if (items.isEmpty()) {
            return null
        }
        val order: SimpleOrder = SimpleOrder.create(
            r.fcode,
            r.receiveType.code,
            key,
            items.map(Menu::toMenuData)
        )
        // A null result and a missing item list both come back as null, so callers can't tell the
        // two apart. An empty result also clears the repository state before it is returned.
        val result: String? = appRepository.orderRepository.submitOrder(order)
        if (result != null) {
            if (result.isEmpty()) {
                appRepository.clearState()
            }
            return result
        }
        return null
    }

    /** The detail's order saved as a simple order named [name] ([apply]), as ResumableTask case 6 calls it. */
    suspend fun addSimpleOrder(rcp: Rcp, name: String): String? = apply(rcp, name)

    /**
     * Bumps numberState to the current uptime only when the request succeeds, so currentOrderId
     * emits again even though the id itself is unchanged. A failed request leaves observers quiet.
     */
    suspend fun requestUpdate(orderId: Int, selected: Boolean): Boolean {
        val result: Boolean = appRepository.orderRepository.requestBoolean(orderId, selected)
        if (result) {
            numberState.update { SystemClock.uptimeMillis() }
        }
        return result
    }

    // The names under which the decompiled continuation frames resume these
    // (LoadItemContinuation, SubmitContinuation, FetchContinuation).

    suspend fun loadItem(r: Rcp): Boolean = create(r)

    suspend fun submit(r: Rcp, key: String): String? = apply(r, key)

    suspend fun fetch(orderId: Int, selected: Boolean): Boolean = requestUpdate(orderId, selected)

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        listener.onServiceConnected(name, service)
    }

    /**
     * Only the listener's service reference is cleared on disconnect; the listener's own
     * disconnect handling is not called.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        listener.service = null
    }

    // What the order detail's load (HistoryDetailFlow) publishes, under the names it writes.

    /** The order shown, set last by each load. */
    @JvmField
    val order: MutableLiveData<Rcp> = MutableLiveData()

    /** The order shown, as the charge and store includes (HistoryDetailBinding7, HistoryDetailBinding4) read it. */
    @JvmField
    val rcpLive: LiveData<Rcp> = order

    /** The order's store, as the store include (HistoryDetailBinding4: its name) reads it. */
    @JvmField
    val storeLive: LiveData<Store> = store
    @JvmField
    val title: MutableLiveData<String> = MutableLiveData("")
    val header: MutableLiveData<HistoryDetailStateMessage>
        get() = detailState
    /** The order's state message ([header]), as the order state include (HistoryDetailBinding3) reads it. */
    @JvmField
    val stateMessage: LiveData<HistoryDetailStateMessage> = detailState
    val orderLines: MutableLiveData<List<orders.OrderLine>> = MutableLiveData(emptyList())
    val menuSummary: MutableLiveData<String> = MutableLiveData("")
    val relatedMenus: MutableLiveData<List<menu.RelatedMenu>> = MutableLiveData(emptyList())
    val optionText: MutableLiveData<String> = MutableLiveData("")
    val statusMessage: MutableLiveData<String> = MutableLiveData("")
    val orderGroups: MutableLiveData<List<orders.OrderGroup>> = MutableLiveData(emptyList())
    val requestInfos: MutableLiveData<List<history.InfoRow>> = MutableLiveData(emptyList())
    val menuDiscounts: MutableLiveData<List<menu.MenuDiscount>> = MutableLiveData(emptyList())
    val couponDiscounts: MutableLiveData<List<app.menu.Discount>> = MutableLiveData(emptyList())
    val pointDiscounts: MutableLiveData<List<app.menu.Discount>> = MutableLiveData(emptyList())
    val priceRows: MutableLiveData<List<price.PriceRow>> = MutableLiveData(emptyList())
    val paymentInfo: MutableLiveData<receipts.PaymentInfo> = MutableLiveData(receipts.PaymentInfo())
    val paymentMethodText: MutableLiveData<String> = MutableLiveData("")
    /** The receipt, as the cash receipt's binding (HistoryDetailCashReceiptBinding) reads it: a field. */
    @JvmField
    val cashReceipt: MutableLiveData<CashReceipt> = receipt
    /** Also the order state include's cancel area (HistoryDetailBinding3's field 1, shown while it holds). */
    @JvmField
    val cancelable: MutableLiveData<Boolean> = MutableLiveData(false)
    val inProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val savedPoint: MutableLiveData<Int> = MutableLiveData(0)

    // What the receipt pages (HistoryDetailCreditReceiptFragment, HistoryDetailCashReceiptFragment)
    // read, under their names: the order, its carts (the groups as app.order.RcpCart), its point and
    // coupon discounts; the card payment is [card], which the load sets with [paymentInfo].

    /** The order shown (the stamp include, StampExpectedBinding, reads it as a field). */
    @JvmField
    val rcp: LiveData<Rcp> = order

    /** The order's menus by category, as the receipts' carts. */
    val items: MutableLiveData<List<app.order.RcpCart>> = MutableLiveData()

    /** The card receipt's store line (HistoryDetailCreditReceiptBinding2 reads it as a field): the order's store. */
    @JvmField
    val amountState: lifecycle.ObservableValue<String> = lifecycle.ObservableValue(order.map { it.storeName.orEmpty() })

    /** The card payment, as the card receipt's binding reads it (its business and card blocks). */
    @JvmField
    val cardState: lifecycle.ObservableValue<CardInfo> = lifecycle.ObservableValue(card)

    /** The order's point discounts. */
    val notes: LiveData<List<app.menu.Discount>>
        get() = pointDiscounts

    /** The order's coupon discounts. */
    val totals: LiveData<List<app.menu.Discount>>
        get() = couponDiscounts

    /** The best known location, which the store state of a pickup order is asked for. */
    @Suppress("UNCHECKED_CAST")
    val location: StateFlow<android.location.Location?>
        get() = gpsLocation as StateFlow<android.location.Location?>

    /** Bumped when an order was not found, so that the load runs again. */
    val lastLoadedAt: MutableStateFlow<Long>
        get() = numberState

    @JvmField
    var loadJob: Job? = null

    /** The menus that the order put back in the cart, until the cart screen opens (FragmentCallback clears them first). */
    @JvmField
    val cartEvent: MutableList<Menu> = mutableListOf()

    /**
     * What the detail page (HistoryDetailFragment) also observes, which no load publishes yet: the
     * making steps and their image (no procedure loads an order's making queue). The cart's rows are the
     * order's carts ([items], DetailListAdapter type 3), the requests' rows its [requestInfos] (type 5), the
     * charge rows its [priceRows] (GiftCardHistoryAdapter type 3).
     */
    val orders: LiveData<List<Any>> = MutableLiveData()
    val errorState: LiveData<String> = MutableLiveData()
    val cartRows: LiveData<List<app.order.RcpCart>>
        get() = items
    val ready: LiveData<List<history.InfoRow>>
        get() = requestInfos
    val refreshRequested: LiveData<List<price.PriceRow>>
        get() = priceRows

    /** The menus' own discounts, by menu, as the charge row's discount list (HistoryDiscountBinding) reads them. */
    @JvmField
    val discountList: LiveData<List<app.menu.CartDiscount>> =
        androidx.lifecycle.MediatorLiveData<List<app.menu.CartDiscount>>().apply {
            addSource(menuDiscounts) { rows -> value = rows.map { app.menu.CartDiscount(it.menuIndex.toLong(), it.menuName, it.discounts) } }
        }

    // What the page's loader (HistoryDetailLoader) and the reorder's callback (HistoryClickHandler) name.

    /** The back end. */
    @JvmField
    val repository: AppRepository = appRepository

    /** Where the member is (the reorder sends it). */
    val locationSource: LocationRepository = locationRepository

    /** The order's load time: a new time loads the order again. */
    val lastRefreshTime: MutableStateFlow<Long>
        get() = numberState

    /** The order's menus put in the cart ([create]). */
    suspend fun addToCart(r: Rcp): Boolean = create(r)

    /** Whether the member is told by push when order [orderId] starts being made ([requestUpdate]). */
    suspend fun setReceivePreMakeFcm(orderId: Int, receive: Boolean): Boolean = requestUpdate(orderId, receive)

    // What the page's includes (the tree's bindings) read, under their names.

    /** The making include (HistoryDetailBinding9): the menus the store makes before the order. */
    @JvmField
    val itemsState: lifecycle.ObservableValue<List<menu.RelatedMenu>> = lifecycle.ObservableValue(relatedMenus)

    /** The making include: the order (its pre-make push switch). */
    @JvmField
    val rcpState: lifecycle.ObservableValue<Rcp> = lifecycle.ObservableValue(order)

    /** The making include: the order's making state (shown, and the include with it, for an order of today on its way). */
    @JvmField
    val noticeState: lifecycle.ObservableValue<String> = lifecycle.ObservableValue(statusMessage)

    /** The making include's text: the making state. */
    @JvmField
    val htmlState: lifecycle.ObservableValue<String> = lifecycle.ObservableValue(statusMessage)

    /** The order's delivery address, shown for an order delivered (the address include, HistoryAddressBinding). */
    @JvmField
    val detail: LiveData<history.HistoryDetail> = order.map { history.HistoryDetail(it.toAddress(), it.hasDelivery()) }

    /** The menus the store makes before this order (the making notice include, MakingNoticeBinding, shows while there are any). */
    @JvmField
    val makingNotices: LiveData<List<menu.RelatedMenu>> = relatedMenus

    /** The order's stamps to come (the stamp include, StampExpectedBinding). */
    @JvmField
    val stampCount: LiveData<Int> = order.map { it.stampExpected }

    /** Whether the order still earns its stamps (the stamp include shows then: Rcp.isStampEligible). */
    @JvmField
    val visibleStamp: LiveData<Boolean> = order.map { it.isStampEligible }

    /** How the app payment was made (the mobile pay include, HistoryDetailBinding2, shows when there is one). */
    @JvmField
    val detailMessage: LiveData<String> = paymentMethodText

    /** The order, as the delivery pay include (HistoryDetailStatusBinding: how a delivery is paid) reads it. */
    @JvmField
    val orderState: LiveData<Rcp> = order

    /**
     * How the cart include's fold toggle (its expand icon, which the fragment names favoriteButton) starts: checked,
     * as the cart's list starts open (its ExpandableLayout starts expanded); the header's tap then keeps the two together.
     */
    val value: Boolean
        get() = true

    // What the page's binding (HistoryDetailBinding) and its cart include (HistoryDetailItemBinding2) read.

    /** The member's cart, as the page's cart icon reloads it before it opens the cart screen. */
    inner class CartState {
        /** How many menus the member's cart holds (the cart icon's badge). */
        val count: MutableLiveData<Int> = MutableLiveData()

        private var counting: Job? = null

        /** Counts the cart of the member signed in again, and follows its rows (a menu deleted on the cart screen takes the badge down). */
        fun reload() {
            counting?.cancel()
            counting = viewModelScope.launch {
                cartRepository.countRows(loginFlow.value).collect { count.value = it }
            }
        }
    }

    @JvmField
    val cart: CartState = CartState().also { it.reload() }

    /** The cart icon's badge. */
    @JvmField
    val cartCount: LiveData<Int> = cart.count

    /** The card payment (the card receipt shows for it). */
    @JvmField
    val cardInfo: LiveData<CardInfo> = card

    /** The order's date (the cart include's header), written as the state include writes its times (Rcp.formatDate: "yyyy.MM.dd HH:mm"). */
    @JvmField
    val orderDate: LiveData<String> = order.map { rcp -> app.bridge.AppUtils.parseDate(rcp.dateRcp)?.let { common.DateFormats.modelDateTime.format(it) } ?: "" }

    /** The order's carts (the cart include's list shows while there are any). */
    @JvmField
    val cartNormalItems: LiveData<List<app.order.RcpCart>> = items

    /** The order's requests (the cart include's second list shows while there are any). */
    @JvmField
    val cartPackageDetails: LiveData<List<history.InfoRow>> = requestInfos

    /** The order's menus (the cart include's header counts them). */
    @JvmField
    val cartMenuItems: LiveData<List<orders.OrderLine>> = orderLines

    init {
        // While the order id is observed, each order id and refresh time loads the order's detail
        // again, a newer load cancelling the one still running.
        currentOrderId.addSource(combine(orderId, numberState) { id, time -> LoadParameter(time, id) }.asLiveData()) { key ->
            loadJob?.cancel()
            loadJob = viewModelScope.launch { HistoryDetailFlow(this@HistoryDetailViewModel, key).run() }
        }
    }

    // The members that the order detail screen (HistoryDetailActivity, another decompile) and
    // its binding (HistoryDetailBinding6) name.

    /** Whether the screen waits for the back end (the loading layer). */
    @JvmField
    val isLoading: LiveData<Boolean> = loading

    /** The page the screen opens on (ActivityCallback kind 1 picks the graph's start from it). */
    val historyFlow: LiveData<NavigationTarget>
        get() = navigation

    /** The order shown (ActivityCallback kind 2: an order that is not found closes the screen). */
    val branchInfo: LiveData<Rcp>
        get() = order

    /** The order's load time, which the screen's timer (RefreshTask kind 1) moves on while the screen shows. */
    val valueFlow: MutableStateFlow<Long>
        get() = numberState

    /** Whether the screen shows (set on resume, cleared on pause). */
    val refreshState = MutableStateFlow(false)

    /** Location updates on (the device setting that DeviceConnector keeps). */
    val statusFlow: StateFlow<Boolean> = connector.repository.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The bound location service. */
    val serviceHolder: ServiceConnectionListener
        get() = listener

    /** Location updates are kept off (LoadingStateUpdater kind 1). */
    fun launchSync(): Job = viewModelScope.launch { LoadingStateUpdater(1, this@HistoryDetailViewModel).invokeSuspend() }

    /** Location updates are kept on (LoadingStateUpdater kind 0). */
    fun launchLoad(): Job = viewModelScope.launch { LoadingStateUpdater(0, this@HistoryDetailViewModel).invokeSuspend() }

    /** The order's detail loads for as long as the screen collects this (the order id is observed). */
    suspend fun loadDetail() {
        currentOrderIdAlias.asFlow().collect { }
    }

    /**
     * While the screen collects this, a newer location of the user loads an order in progress again
     * (the store state of a pickup order is asked for the best known location).
     */
    suspend fun observeLocation() {
        location.drop(1).collect { if (it != null && inProgress.value == true) numberState.update { SystemClock.uptimeMillis() } }
    }
}

// The members that the order detail page (HistoryDetailFragment, another decompile) observes.

/** The order's menus (the page's list keeps them, FragmentCallback kind 7). */
val HistoryDetailViewModel.statusState: LiveData<List<orders.OrderLine>>
    get() = orderLines

/** The screen shows ([HistoryDetailViewModel.refreshState]), as HistoryDetailActivity sets it. */
fun MutableStateFlow<Boolean>.setFlag(on: Boolean) {
    value = on
}

// What the screen collects while it shows (HistoryDetailActivityCollector): the location
// service's state (kind 0, PermissionStateHandler kind 1 asks the location permission once it is
// available) and whether location updates run (kind 1, ActivityResumeCollector kind 1 checks the
// location settings when they don't).

/** The location service's state, as the screen collects it. */
class LocationStateEvents(@JvmField val flow: StateFlow<LoadState>)

val HistoryDetailViewModel.permissionEvents: LocationStateEvents
    get() = LocationStateEvents(locationServiceState)

@Suppress("UNCHECKED_CAST")
val HistoryDetailViewModel.resumeEvents: StateFlow<Boolean>
    get() = locationStatus as StateFlow<Boolean>
