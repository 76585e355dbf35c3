package com.cylador.foodproapp.syvavia.ui.main

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import source.StoreDataSource as ApplicationContext
import badge.MoreState
import com.cylador.foodproapp.syvavia.ui.address.PlayServicesCheck
import com.cylador.foodproapp.syvavia.ui.history.HistoryLambda
import com.cylador.foodproapp.syvavia.ui.history.RefreshTask
import com.cylador.foodproapp.syvavia.ui.more.SourceFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lambda.StateCombiner
import app.menu.MenuItem
import types.OrderState as OrderStatus
import model.TimerConfig
import app.lazy.SwitchedHolder
import order.Order
import prefs.AlertPrefs
import app.push.FcmPushHandler
import app.address.AppRepository
import app.address.CardRepository
import app.address.CartRepository
import app.address.LocationRepository
import app.address.LoginOrderRepository
import service.DeviceConnector
import service.ServiceConnectionListener
import java.util.Timer
import androidx.lifecycle.map

class MainViewModel(
    @JvmField
    val context: Context,
    appContext: ApplicationContext,
    locationRepository: LocationRepository,
    val dataSource: DeviceConnector,
    val connectionHelper: ServiceConnectionListener,
    val appRepository: AppRepository,
    val cartRepository: CartRepository,
    creditCardRepository: CardRepository,
    private val propertiesRepository: LoginOrderRepository,
    val firebaseMessagingDataSource: FcmPushHandler
) : ViewModel(), ServiceConnection {

    val combinedState = SourceFlow(PlayServicesCheck(appContext)).launchIn(viewModelScope)
    val locationA = locationRepository.location
    val locationB = locationRepository.addressFlow
    val loginFlow = appRepository.dataSource.loginFlow
    val cartFlow = appRepository.cartFlow
    /** Where the store picked on the home's quick-order card is set as the order's (callbacks/CallbackDispatcher case 10). */
    @JvmField
    val configEvent: AppRepository = appRepository
    val bundleLiveData = MutableLiveData<Bundle?>(null)
    val bundleState = bundleLiveData
    val readyLiveData = MutableLiveData(false)
    val selectedIndexLiveData = MutableLiveData<Int>()
    val selectedIndexState = selectedIndexLiveData
    val refreshLiveData = MutableLiveData<Boolean>()
    val refreshState = refreshLiveData
    val countLiveData = MutableLiveData<Int>()
    val countState = countLiveData
    val orderCountLiveData = MutableLiveData(0L)
    val orderCountState = orderCountLiveData
    val locationFlow = MutableLiveData(false)
    val locationFlowState = locationFlow
    val menuLiveData = MutableLiveData<Boolean>()
    val menuState = menuLiveData
    val cartLiveData = MediatorLiveData<Boolean>()
    val cartState = cartLiveData
    val eventLiveData = MutableLiveData<Boolean>()
    val eventState = eventLiveData
    val creditCards = creditCardRepository.cards.asLiveData(viewModelScope.coroutineContext)
    @JvmField val locationLiveData = locationB.mapLatest(HistoryLambda(2, null, 3) as suspend (Any?) -> Any?).asLiveData()
    @JvmField
    val statusText = MediatorLiveData("")
    val statusTextState = statusText
    val moreState = MediatorLiveData(MoreState.none)
    val moreStateLiveData = moreState
    val orderStatusFlag = MutableLiveData(false)
    val orderStatusState = orderStatusFlag
    @JvmField
    val orderCountValue = MutableLiveData(0L)
    @JvmField
    var pollingJob: Job? = null
    @JvmField
    var refreshJob: Job? = null
    var refreshTimer: Timer? = null
    @JvmField
    var syncJob: Job? = null
    @JvmField @Volatile var isLoading = false

    init {
        viewModelScope.launch(
            block = MainLaunchCoroutine(
                this,
                0
            )
        )
        val historySource = loginFlow.flatMapLatest { firebaseMessagingDataSource.token }.asLiveData()
        val readySource = combine(loginFlow, readyLiveData.asFlow(), StateCombiner(3, null, 3)).asLiveData()
        val readyObserver = MainViewModelHandler(this, 0)
        // Each handler index from 0 to 3 pairs with one source, so the index given to
        // MainViewModelHandler must stay matched to the LiveData it observes.
        cartState.addSource(historySource, SwitchedHolder(readyObserver, 29))
        val cartObserver = MainViewModelHandler(this, 1)
        moreStateLiveData.addSource(readySource, SwitchedHolder(cartObserver, 29))
        val moreObserver = MainViewModelHandler(this, 2)
        statusTextState.addSource(locationLiveData, SwitchedHolder(moreObserver, 29))
        val orderCountObserver = MainViewModelHandler(this, 3)
        // moreStateLiveData has two sources, the ready state and orderCountValue, and either can
        // update it.
        moreStateLiveData.addSource(orderCountValue, SwitchedHolder(orderCountObserver, 29))
    }

    // Picks the order badge for the main screen, skipping orders the user dismissed.
    suspend fun updateOrderStatus(): MoreState? {
        appRepository.orderRepository.syncOrders()
        // A null id list returns null and leaves both the flag and the badge untouched, unlike an
        // empty list, which resets them.
        val orderIds = appRepository.dataSource.getOrderIds() ?: return null
        val dismissedIds = arrayListOf<Int>()
        // Entries that do not parse as integers, including the empty string from an unset
        // preference, are skipped.
        for (item in AlertPrefs.get(context, "SettingKey_MAIN_DISMISS_ORDER_IDS", "").split(",")) {
            val id = item.toIntOrNull()
            if (id != null) {
                dismissedIds.add(id)
            }
        }
        val visibleIds = orderIds.filter { !dismissedIds.contains(it) }
        val hasVisible = visibleIds.isNotEmpty()
        // postValue is used because this suspend function may run off the main thread, and the
        // comparison avoids re-emitting an unchanged value to observers.
        if (orderStatusFlag.value != hasVisible) {
            orderStatusFlag.postValue(hasVisible)
        }
        // With no orders at all, any stored dismissed ids are stale, so the list is cleared rather
        // than left to grow.
        if (orderIds.isEmpty()) {
            if (dismissedIds.isNotEmpty()) {
                AlertPrefs.put(context, "SettingKey_MAIN_DISMISS_ORDER_IDS", "")
            }
            if (moreState.value != MoreState.none) {
                moreState.postValue(MoreState.none)
            }
            return MoreState.none
        }
        // Every current order was dismissed, so no badge is shown, but the dismissed list is kept
        // because those orders still exist.
        if (visibleIds.isEmpty()) {
            if (moreState.value != MoreState.none) {
                moreState.postValue(MoreState.none)
            }
            return MoreState.none
        }
        val finishedIds = arrayListOf<Int>()
        val badges = arrayListOf<MoreState>()
        for (id in visibleIds) {
            val order = appRepository.dataSource.getOrderStatus(id)
            // An id whose status lookup returns null is neither badged nor finished, so it stays
            // visible and is looked up again on the next call.
            if (order != null) {
                // An order that is no longer in progress is marked finished, which adds it to the
                // dismissed list below so it is not looked up again.
                if (!order.visible) {
                    finishedIds.add(id)
                } else {
                    // The first matching test wins: a status match is checked before the type
                    // match, so an order that matches both takes the status-based result.
                    val status = when {
                        order.state.contains("\uc694\uccad", true) -> OrderStatus.Ready
                        order.state.contains("\uc81c\uc870", true) -> OrderStatus.Confirm
                        order.make.contains("\ud53d\uc5c5", true) -> OrderStatus.Complete
                        else -> OrderStatus.None
                    }
                    // The ordinals 2, 3 and 4 map to the three badge styles, and any other status
                    // counts as finished, so reordering the OrderStatus entries changes which
                    // badge appears.
                    when (status.ordinal) {
                        2 -> badges.add(MoreState("\uc8fc\ubb38\uc694\uccad", Color.parseColor("#F4A155")))
                        3 -> badges.add(MoreState("\uba54\ub274\uc900\ube44\uc911", Color.parseColor("#6582EA")))
                        4 -> badges.add(MoreState("\uc81c\uc870\uc644\ub8cc", Color.parseColor("#31BF8C")))
                        else -> finishedIds.add(id)
                    }
                }
            }
        }
        // Dismissed and finished ids are merged with duplicates removed before being stored, so
        // the saved list does not repeat an id.
        if (finishedIds.isNotEmpty()) {
            AlertPrefs.put(
                context,
                "SettingKey_MAIN_DISMISS_ORDER_IDS",
                (dismissedIds + finishedIds).distinct().joinToString(",")
            )
        }
        // A badge is shown only when exactly one order qualifies; with zero or several badges the
        // state falls back to MoreState.none.
        if (badges.size == 1) {
            val badge = badges.first()
            if (moreState.value != badge) {
                moreState.postValue(badge)
            }
            return badge
        }
        if (moreState.value != MoreState.none) {
            moreState.postValue(MoreState.none)
        }
        return MoreState.none
    }

    /**
     * refreshTimer is cancelled here, so a timer started by startPolling stops once the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        pollingJob?.cancel(null)
        refreshJob?.cancel(null)
        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * Any earlier refresh is cancelled first so that only one menu and cart sync runs at a time.
     */
    fun startRefresh(sync: Boolean, load: Boolean) {
        if (refreshJob != null) {
            refreshJob!!.cancel()
        }
        refreshJob = viewModelScope.launch(
            block = MenuCartSyncLambda(this, sync, load) as suspend CoroutineScope.() -> Unit
        )
    }

    fun requestRefresh() {
        appRepository.orderRepository.scheduleRefresh()
    }

    fun getScope() = loginFlow

    /**
     * The sign-up step runs on the IO dispatcher only when the user is logged in.
     */
    suspend fun checkAndRefresh(): Boolean {
        val loggedIn = appRepository.dataSource.isLoggedIn()
        if (loggedIn) {
            appRepository.dataSource.onLoggedIn()
            withContext(Dispatchers.IO, MainSignUpCoroutine(this, null, 0) as suspend CoroutineScope.() -> Any?)
        }
        return loggedIn
    }

    fun resetSession() {
        appRepository.resetSession()
    }

    /**
     * A null current value always counts as a change, so the first value is always set.
     */
    fun setOrderCount(value: Int) {
        val current: Int? = this.countLiveData.value
        if (current == null || current != value) {
            countLiveData.value = value
        }
    }

    fun setSavedBundle(value: Bundle) {
        if (this.bundleLiveData.value != value) {
            this.bundleLiveData.value = value
        }
    }

    suspend fun loadOrders(time: String): Order? {
        val order = appRepository.dataSource.findOrder(time) ?: return null
        val store = appRepository.cartFlow.value
        val ids = arrayListOf<Int>()
        // Menu ids are stored as a comma-separated string, and non-numeric pieces are ignored.
        for (item in order.menuIds.split(",")) {
            val id = item.toIntOrNull()
            if (id != null) {
                ids.add(id)
            }
        }
        // An order with no valid ids still returns, with an empty item list rather than null.
        if (ids.isEmpty()) {
            order.menuItems = emptyList()
            return order
        } else {
            val items = arrayListOf<MenuItem>()
            for (id in ids) {
                // Menu items are looked up using the current store id and order type from
                // cartFlow; ids with no matching item are left out of the result.
                val menuItem = appRepository.getMenuItem(store.storeId, store.orderType, id)?.first
                if (menuItem != null) {
                    items.add(menuItem)
                }
            }
            order.menuItems = items
            return order
        }
    }

    fun setReady() {
        if (readyLiveData.value != true) {
            readyLiveData.value = true
        }
    }

    /**
     * Replacing the timer cancels the old one first; otherwise each call would add another
     * repeating task.
     */
    fun startPolling() {
        var timer = this.refreshTimer
        if (timer != null) {
            timer.cancel()
        }
        timer = Timer()
        this.refreshTimer = timer
        // The first run waits one full interval, then the task repeats at that same fixed
        // interval.
        timer.schedule(
            RefreshTask(this, 3),
            TimerConfig.refreshInterval.toMillis(),
            TimerConfig.refreshInterval.toMillis()
        )
    }

    /**
     * The order badge's lookups (MainSuspendLambda kind 1) started again for a signed-in member
     * once the screen is ready, through MainViewModelHandler case 1 as the ready state starts them
     * (the main screen's resume after its pause stopped them).
     */
    fun startOrderPolling() {
        MainViewModelHandler(this, 1).invoke(LoadParameter(loginFlow.value, readyLiveData.value == true))
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        connectionHelper.onServiceConnected(name, service)
    }

    /**
     * Clearing the held service on disconnect prevents later calls through a dead binder.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        connectionHelper.service = null
    }

    fun setSelectedIndex(value: Int) {
        val current: Int? = selectedIndexLiveData.value
        if (current == null || current != value) {
            selectedIndexLiveData.value = value
        }
    }

    // ---- The members that MainActivity and its helpers (other decompiles) name ----

    /** The signed-in member (MainActivity reads its ano for the web pages' links). */
    val login
        get() = loginFlow

    /** The main tab shown (DestinationListener case 1 writes it when the destination changes). */
    @JvmField
    val currentTab = MutableLiveData(navigation.MainTab.HOME)

    /** Uptime of the last request that the history tab reload (an evaluation kept while it shows). */
    @JvmField
    val historyRefreshTime = MutableLiveData<Long>()

    /** Uptime of the last request that the membership tab reload its coupons (a coupon was issued). */
    val membershipRefreshTime = MutableLiveData<Long>()

    /** The page the membership tab opens on: 0 stamps, 1 coupons, 2 points. */
    val membershipTab = MutableLiveData(0)

    /** Whether the main drawer (the message list) is open; its listener sets it. */
    @JvmField
    val drawerOpened = observable.MutableValue(false)

    /** The status bar colour that the tab shown asks for (MainEventHandler kind 4 applies it). */
    val memberTabSelection = MutableLiveData<Int>()

    /** The messages that the main drawer lists (its adapter, MainEventHandler kind 5). */
    val hamburgerSelectionVisible = MutableLiveData<List<app.creators.OrderItem>>(emptyList())

    /** A message that the main screen shows in a dialog (MainEventHandler kind 6); empty shows none. */
    val drawerLoginTabSelection = MutableLiveData("")

    /** The order badge is polled while a member's order of today is in progress ([orderStatusFlag]). */
    val pollingEnabled
        get() = orderStatusState

    /** The merged state that the main screen keeps observed, so that its sources run ([cartState]). */
    val drawerNavigatorTabSelection
        get() = cartState

    /** Whether a resume asks for the order badge again: while an order is in progress. */
    val trackResume: Boolean
        get() = orderStatusFlag.value == true

    /** Uptime of the last resume that asks for the order badge (the badge's source, [orderCountValue]). */
    val resumedAt
        get() = orderCountValue

    /** The app's back end, as MainActivity names it (a field, as the reorder's callback, HistoryClickHandler, reads it). */
    @JvmField
    val repository = appRepository

    /** Location updates on (the device setting that DeviceConnector keeps). */
    val locationActive = StateHolder(dataSource.repository.stateIn(viewModelScope, SharingStarted.Eagerly, false))

    /** Whether Google's location services can be used (PlayServicesCheck): the main screen asks for the location permission once they can. */
    val stateMainStatusCode = SourceFlow(PlayServicesCheck(appContext))

    /** Location updates on or off (the device setting that DeviceConnector keeps): off, the main screen checks the location settings again. */
    val stateInvalidOrderType = dataSource.repository

    /** The bound location service, as MainActivity names its holder. */
    val serviceHolder
        get() = connectionHelper

    /** The order badge's polling timer ([refreshTimer]), as MainActivity's helpers name it. */
    var timer: Timer?
        get() = refreshTimer
        set(value) {
            refreshTimer = value
        }

    fun startTimer() = startPolling()

    /** The menus and cart sync ([startRefresh]), as the drawer and a push message ask for it. */
    fun refresh(sync: Boolean, load: Boolean) = startRefresh(sync, load)

    fun handleFcm(sync: Boolean, load: Boolean) = startRefresh(sync, load)

    /** Every action of the main screen starts from no order count ([setOrderCount]). */
    fun resetOrderCount() = setOrderCount(0)

    fun setMembershipTab(tab: Int) {
        if (membershipTab.value != tab) {
            membershipTab.value = tab
        }
    }

    /** A coupon was issued: the membership tab reloads the member's coupons. */
    fun clearMembershipState() {
        membershipRefreshTime.value = android.os.SystemClock.uptimeMillis()
        // The member's coupons loaded again (the coupon page, its tab's badge and the home header read them)
        viewModelScope.launch { appRepository.fetchCoupons(true) }
    }

    /** The argument that the store tab opens with (MY_STORE: the member's own stores), null for none. */
    fun setStoreBundle(value: Bundle?) {
        if (bundleLiveData.value != value) {
            bundleLiveData.value = value
        }
    }

    // ---- The members that HomeFragment (another decompile) names ----

    /** Whether a member is signed in ([loginFlow]): the home tab polls its contents while one is. */
    val isLoggedIn = loginFlow.map { it.available }.asLiveData()

    /** The main tab shown ([currentTab]): the home tab schedules its work when it is picked again. */
    val homeEvent
        get() = currentTab

    /** The argument that the next tab opens with ([setStoreBundle]), null for none. */
    fun setTabArguments(value: Bundle?) = setStoreBundle(value)

    // The members the home tab (HomeFragment, another decompile) calls under its own names.

    /** The home tab's reset of the selected index on its view's creation, as StoreFragment's setSelectedIndex(-1). */
    fun setPosition(position: Int) = setSelectedIndex(position)

    /** Before the order settings open from the home tab: the back end's data refreshed, as HistoryFragment.onRefresh does. */
    fun prepareOrder() = requestRefresh()

    /** The membership tab's page to show once it opens (the home tab's stamp badge: page 0, as MainActivity's action 8). */
    fun setBadgeCount(page: Int) = setMembershipTab(page)

    /** The order setting the home tab opens the menus with (its store; [cartFlow]). */
    val menuCategory
        get() = cartFlow

    /** The repository the home tab sets and looks up the order's store by ([AppRepository.setCategory], [AppRepository.findCategory]). */
    val menuRepository
        get() = appRepository

    /** A state flow under the name MainActivity reads it by (`.flow.value`). */
    class StateHolder<T>(@JvmField val flow: kotlinx.coroutines.flow.StateFlow<T>)

    // What the history tab (HistoryFragment) reads and sets on the main screen.

    /** The tab shown as selected ([selectedIndexLiveData]); -1 (or none set) selects no tab. */
    var selectedTab: Int
        get() = selectedIndexLiveData.value ?: -1
        set(value) {
            selectedIndexLiveData.value = value
        }

    /** Where the main screen stands: loading until a tab has said it is ready ([setReady]). */
    val status: androidx.lifecycle.LiveData<com.cylador.foodproapp.syvavia.ui.history.Status> =
        readyLiveData.map { if (it) com.cylador.foodproapp.syvavia.ui.history.Status.SUCCESS else com.cylador.foodproapp.syvavia.ui.history.Status.LOADING }

    /** The collapsing header the main screen asks the tab showing to expand (null: none). */
    val nestedHeader = MutableLiveData<com.google.android.material.appbar.AppBarLayout?>(null)

    /** The member's last location ([locationA]), as the history list's reorder reads it. */
    @Suppress("UNCHECKED_CAST")
    val locationProvider = LocationHolder(locationA as kotlinx.coroutines.flow.StateFlow<android.location.Location?>)

    class LocationHolder(@JvmField val location: kotlinx.coroutines.flow.StateFlow<android.location.Location?>)

    /** The member the history tab sees: once signed out, the session held is dropped ([resetSession]). */
    fun changeMemberState(login: com.cylador.foodproapp.syvavia.data.common.Login?) {
        if (login == null) resetSession()
    }

    // What the membership tab (MembershipFragment) calls on the main screen under its names.

    /** Before the order settings open from the membership tab: the back end's data refreshed, as [prepareOrder]. */
    fun prepareOrderSetting() = requestRefresh()

    /** The tab shown as selected ([setSelectedIndex]); the membership tab selects none (-1). */
    fun setCurrentPage(page: Int) = setSelectedIndex(page)

    /** The membership tab's refresh on its view's creation: the order count and its header's order badge. */
    fun refresh() = startRefresh(true, true)

    /** Whether the membership tab is the main tab shown ([currentTab]); its screen log counts it visible then. */
    val membershipState = currentTab.map { MembershipState(it == navigation.MainTab.MEMBERSHIP) }

    class MembershipState(@JvmField val includeBarcode: Boolean)

    /** The order badge state ([moreState]) as the membership tab's binding (MainActivityBinding) reads it. */
    @JvmField val moreStateLive: androidx.lifecycle.LiveData<MoreState> = moreState

    // What the more tab (MoreFragment, another decompile) calls on the main screen.

    /** The last state of the more tab's hide-on-scroll bottom bar (1 scrolled down: hidden, 2 up: shown). */
    val bottomBarScrollState = MutableLiveData<Int>()

    fun handleScroll(state: Int) {
        if (bottomBarScrollState.value != state) bottomBarScrollState.value = state
    }

    // The store tab (StoreFragment) names the bottom bar's scroll state and the tab's
    // arguments ([bundleState], set by [setStoreBundle]) its own way
    fun switchBottomNavigationView(state: Int) = handleScroll(state)

    val pageData: androidx.lifecycle.LiveData<Bundle?>
        get() = bundleState

    /** The signed-in member, as the more tab reads it (`loginRepository.bundleState.value.ano`). */
    val loginRepository = LoginHolder(loginFlow)

    class LoginHolder(@JvmField val bundleState: kotlinx.coroutines.flow.StateFlow<com.cylador.foodproapp.syvavia.data.common.Login>)

    /** A menu entry of the more tab that the main screen hands on (the more tab opens it). */
    val shortcutEvent = MutableLiveData<shortcut.MoreShortcut>()

    /** A page (title, address) that the more tab opens in the web screen. */
    val webPageEvent = MutableLiveData<Pair<String, String>>()

    /** A main tab that the more tab shows (its onScreenChanged). */
    val screenEvent = MutableLiveData<navigation.MainTab>()

    /** Opens the order settings from the more tab (its onRefresh); the value is not read. */
    val orderSettingEvent = MutableLiveData<Any>()

    /** The story page's state, posted all-zero before the more tab opens the story screen. */
    val flagLiveData = MutableLiveData<model.StoryFlag>()

    /** Back on the more tab shows the home tab (through [screenEvent]). */
    fun onBackPressed() {
        screenEvent.value = navigation.MainTab.HOME
    }

    /** Before the order settings open from the more tab: the back end's data refreshed, as HistoryFragment.onRefresh does. */
    fun resetOrderSetting() = requestRefresh()

    /** The more tab's order badge asked for again, as a resume of the main screen does ([lookUpOrderBadge]). */
    fun loadMoreInfo() = lookUpOrderBadge()

    /**
     * The order badge looked up again: the lookup that a new [resumedAt] starts (MainViewModelHandler's
     * default case: MainLaunchCoroutine 2), run here, as that case waits on [isLoading], which nothing sets.
     */
    fun lookUpOrderBadge() {
        syncJob?.cancel()
        syncJob = viewModelScope.launch(block = MainLaunchCoroutine(this, 2))
    }

    /** The status bar colour that the more tab asks for ([memberTabSelection], applied by the main screen). */
    fun updateStatusBarColor(statusBarColor: Int) {
        if (memberTabSelection.value != statusBarColor) memberTabSelection.value = statusBarColor
    }
}
