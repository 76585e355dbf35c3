package com.cylador.foodproapp.syvavia.ui.home

import action.MemberStateAction
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.cylador.foodproapp.syvavia.db.AppDatabase_Impl
import com.cylador.foodproapp.syvavia.ui.gift.menu.CombineFiltersFunction
import com.cylador.foodproapp.syvavia.ui.history.HistoryLoadCoroutine
import com.lantevik.utils.LLog
import common.AppConfig
import common.OrderPlace
import home.model.HomeCustom
import home.model.HomeCustomCoupon
import home.model.HomeCustomData
import home.model.HomeCustomMenu
import home.model.HomeCustomOrderStatus
import home.model.HomeCustomSimpleOrder
import home.model.HomeCustomStore
import home.model.HomeInteractive
import homemodel.HomeInteractiveType
import home.model.HomeCustomType as LinkType
import java.util.Timer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.menu.VisibleItem
import org.json.JSONObject
import promotion.PromotionState
import query.HomeViewQuery
import app.address.AppRepository
import repository.PropertiesRepository
import shop.SelectedStore
import stamp.StampInfo
import state.StateFlows
import util.AlertPrefs
import util.RoomFlows
import com.cylador.foodproapp.syvavia.ui.home.ContentBadgeParameter as HomeStampState
import com.cylador.foodproapp.syvavia.ui.home.DispatchSuspendLambda as HomeListCombiner
import com.cylador.foodproapp.syvavia.ui.home.HomeStateCollector as HomeBadgeCombiner
import com.cylador.foodproapp.syvavia.ui.home.HomeStateLambda as HomeFlagCombiner
import com.cylador.foodproapp.syvavia.ui.home.HomeCustomTitleSuspendLambda as HomeTitleCombiner
import com.cylador.foodproapp.syvavia.ui.home.HomeStateHandler as HomeSourceObserver
import com.cylador.foodproapp.syvavia.ui.home.HomeAutoScrollTask as HomeRefreshTask
import com.cylador.foodproapp.syvavia.ui.home.SearchKeywordContinuation as StoreListCombiner
import com.cylador.foodproapp.syvavia.ui.home.HomeTimeRangeCollector as HomeSourceCombiner

@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class HomeViewModel(
    @JvmField
    val context: Context,
    @JvmField val appRepository: AppRepository,
    private val propertiesRepository: PropertiesRepository,
) : ViewModel() {
    @JvmField
    var homeContentsJob: Job? = null
    @JvmField
    var bottomContentsJob: Job? = null
    @JvmField
    var refreshJob: Job? = null
    @JvmField var searchJob: Job? = null
    @JvmField
    var storeJob: Job? = null

    private var poller: Timer? = null
    private var pollTimer: Timer? = null

    @JvmField
    val homeStateFlow = StateFlows.create()

    val loadingState = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = loadingState

    @JvmField
    val isVisibleState = MutableLiveData(false)
    val isVisible: LiveData<Boolean> = isVisibleState

    init {
        // The resulting LiveData is never observed.
        appRepository.homeDataSource.memberFlow.onEach(MemberStateAction(26, null, this) as suspend (Any?) -> Unit).asLiveData()
    }

    val positionFlow = MutableStateFlow(Position())
    /** [positionFlow], under the name a3.k_2 cases 25 and 27 read. */
    @JvmField val currentPosition: MutableStateFlow<Position> = positionFlow

    val recommendMenu = MutableStateFlow(HomeInteractive.EMPTY)
    val promotionState = MutableStateFlow(PromotionState.EMPTY)
    val eventItems = MutableStateFlow<List<Any>>(emptyList())
    val selectedIndexFlow = MutableStateFlow(-1)

    val giftBadgeSetting = MutableStateFlow(AlertPrefs.get(context, "SettingKey_IS_HOME_GIFT_BADGE", true))
    val qrBadgeSetting = MutableStateFlow(AlertPrefs.get(context, "SettingKey_IS_HOME_QR_BADGE", true))
    val expectedStampCountFlow =
        MutableStateFlow(AlertPrefs.get(context, "SettingKey_HOME_EXPECTED_STAMP_BADGE_DATE_COUNT", ""))

    val stampState = MutableStateFlow(HomeStampState(StampInfo.EMPTY, emptyList<Any>()))
    val menuItemsFlow = MutableStateFlow<List<Any>>(emptyList())
    val orderItemsFlow = MutableStateFlow<List<Any>>(emptyList())

    val gifticonSection = MutableStateFlow<List<Any>>(emptyList())
    val badgeSection = MutableStateFlow<List<Any>>(emptyList())
    val storeSection = MutableStateFlow<List<Any>>(emptyList())
    val myStoreSection = MutableStateFlow<List<Any>>(emptyList())
    val frequencyStoreSection = MutableStateFlow<List<Any>>(emptyList())

    val homeItemsState = MediatorLiveData<List<Any>>(emptyList())
    val homeItems: LiveData<List<Any>> = homeItemsState

    val homeHeader = combine(
        recommendMenu,
        combine(appRepository.benefitUpdates, promotionState, expectedStampCountFlow, HomeListCombiner(4, null, 1) as suspend (Any?, Any?, Any?) -> Any?),
        eventItems,
        combine(
            giftBadgeSetting,
            qrBadgeSetting,
            selectedIndexFlow,
            appRepository.snsProfile,
            stampState,
            HomeBadgeCombiner(null) as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
        ),
        CombineFiltersFunction(5, null, 3) as suspend (Any?, Any?, Any?, Any?) -> Any?,
    ).asLiveData()

    val storeContents =
        combine(storeSection, myStoreSection, frequencyStoreSection, StoreListCombiner(4, null, 1) as suspend (Any?, Any?, Any?) -> Any?).asLiveData()

    @JvmField
    val refreshTime = MutableLiveData(0L)
    @JvmField
    val bottomRefreshTime = MutableLiveData(0L)

    val selectModeState = MutableStateFlow(false)
    val isSelectMode: StateFlow<Boolean> = selectModeState.asStateFlow()

    val titleFlow = MutableStateFlow("")
    val titleContents = combine(
        appRepository.snsProfile,
        titleFlow,
        selectModeState,
        HomeTitleCombiner(this, null) as suspend (Any?, Any?, Any?) -> Any?,
    ).asLiveData()

    val bottomContentState = MediatorLiveData<List<HomeCustom>>(emptyList())
    val bottomContents: LiveData<List<HomeCustom>> = bottomContentState

    val simpleOrderItems = MutableStateFlow<List<HomeCustom>>(emptyList())
    val myStoreItems = MutableStateFlow<List<HomeCustom>>(emptyList())
    val frequencyStoreItems = MutableStateFlow<List<HomeCustom>>(emptyList())

    val linkContents =
        combine(simpleOrderItems, myStoreItems, frequencyStoreItems, StoreListCombiner(4, null, 0) as suspend (Any?, Any?, Any?) -> Any?).asLiveData()

    val titleState = combine(titleFlow, selectModeState, HomeFlagCombiner(3, null, 0) as suspend (Any?, Any?) -> Any?).asLiveData()

    val linkRefreshTime = MutableLiveData(0L)

    /**
     * Volatile so the flag written on one thread is seen by timer and coroutine threads.
     */
    @Volatile
    @JvmField
    var isDestroyed = false

    init {
        val homeSources = combine(
            homeStateFlow,
            appRepository.bannerFlow,
            appRepository.popupFlow,
            HomeSourceCombiner(4, null) as suspend (Any?, Any?, Any?) -> Any?,
        ).asLiveData()
        // Re-queries whenever the home_view table changes.
        val homeViewFlow = RoomFlows.create(
            propertiesRepository.settingDao.database as AppDatabase_Impl,
            arrayOf("home_view"),
            HomeViewQuery(5),
        )
        // mapLatest cancels the history load for an older emission when a newer order history
        // arrives.
        val historyFlow = appRepository.homeDataSource.orderHistoryFlow.mapLatest(HistoryLoadCoroutine(2, null, this))
        val homeListSources = combine(
            homeViewFlow,
            stampState,
            combine(appRepository.storeLoad, appRepository.giftFlow, gifticonSection, HomeListCombiner(4, null, 0) as suspend (Any?, Any?, Any?) -> Any?),
            combine(menuItemsFlow, orderItemsFlow, historyFlow, badgeSection, CombineFiltersFunction(5, null, 2) as suspend (Any?, Any?, Any?, Any?) -> Any?),
            CombineFiltersFunction(5, null, 1) as suspend (Any?, Any?, Any?, Any?) -> Any?,
        ).asLiveData()
        val orderSources = combine(orderItemsFlow, selectModeState, HomeFlagCombiner(3, null, 2) as suspend (Any?, Any?) -> Any?).asLiveData()

        // Loading starts as true until the first home sources arrive.
        loadingState.value = true
        // All home sources feed a single mediator; each observer is told which source fired by its
        // index.
        homeItemsState.addSource(homeSources, Observer(HomeSourceObserver(this, 0) as (Any?) -> Unit))
        homeItemsState.addSource(homeListSources, Observer(HomeSourceObserver(this, 1) as (Any?) -> Unit))
        homeItemsState.addSource(refreshTime, Observer(HomeSourceObserver(this, 2) as (Any?) -> Unit))
        homeItemsState.addSource(bottomRefreshTime, Observer(HomeSourceObserver(this, 3) as (Any?) -> Unit))
        // The bottom list is rebuilt when orders, select mode or the link refresh time change.
        bottomContentState.addSource(orderSources, Observer(HomeSourceObserver(this, 4) as (Any?) -> Unit))
        bottomContentState.addSource(linkRefreshTime, Observer(HomeSourceObserver(this, 5) as (Any?) -> Unit))
    }

    fun setSelectMode(value: Boolean) {
        selectModeState.update { value }
    }

    fun setLoading(value: Boolean) {
        // Writes only on a real change so observers of isLoading are not re-triggered with the
        // same value.
        if (loadingState.value != value) {
            loadingState.value = value
        }
    }

    fun cancelPollTimer() {
        pollTimer?.cancel()
        pollTimer = null
    }

    fun startPollTimer() {
        // Any running timer is cancelled first so repeated starts never leave two timers posting
        // refreshes.
        pollTimer?.cancel()
        val timer = Timer()
        val interval = AppConfig.homeRefreshInterval
        // The first run is delayed by one full interval and then repeats at that interval.
        timer.schedule(HomeRefreshTask(this, 0), interval.toMillis(), interval.toMillis())
        pollTimer = timer
    }

    /**
     * Both timers are stopped here because Timer threads are not tied to the ViewModel scope and
     * would keep running after it is cleared.
     */
    override fun onCleared() {
        cancelPollTimer()
        poller?.cancel()
        poller = null
    }

    suspend fun loadBottomContents(
        selectedStore: SelectedStore,
        position: Position,
        orders: List<SimpleOrder>,
        withContents: Boolean,
        withLinkItems: Boolean,
    ): Pair<String, List<HomeCustom>>? {
        try {
            val result = appRepository.homeDataSource.getBottomContents(position, withContents) ?: return null
            val title = result.first
            val items = result.second
            // Without contents only the title is refreshed, and the current bottom list is
            // returned unchanged alongside the raw, unformatted title.
            if (!withContents) {
                // Marks the text between << and >> as bold and coloured
                titleFlow.update {
                    title.replace("<<", "<b><font color=\"#f1658a\">").replace(">>", "</font></b>")
                }
                return Pair(title, bottomContentState.value ?: emptyList())
            }
            val contents = items.mapNotNull { getBottomContent(selectedStore, orders, it) }
            val uniqueContents = contents.distinctBy { it.linkType }
            // Duplicates by link type are only logged; distinctBy keeps the first item of each
            // type and drops the rest.
            if (contents != uniqueContents) {
                LLog.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! bana_app_bottom_content_item_select_1 \uc911\ubcf5 !!!!!!!!!!!!!!!!!!!!!!!!!!")
            }
            // An empty result returns early; one equal to what is already shown too, unless the
            // link lists are asked for, which are then loaded again for the same contents.
            if (uniqueContents.isEmpty() || (bottomContentState.value == uniqueContents && !withLinkItems)) {
                return Pair("", uniqueContents)
            }
            // postValue is used because this suspend function may run off the main thread; the
            // value lands later, so an equality check on a quick second call can still see the old
            // list.
            bottomContentState.postValue(uniqueContents)
            if (!withLinkItems) {
                return Pair("", uniqueContents)
            }
            // Only contents reporting a positive count drive link loading; the three link lists
            // whose type is absent are cleared first so stale cards do not remain.
            val linkTypes = uniqueContents.filter { it.count() > 0 }.mapNotNull { it.linkType }.distinct()
            if (!linkTypes.contains(LinkType.SimpleOrder)) {
                simpleOrderItems.update { emptyList() }
            }
            if (!linkTypes.contains(LinkType.MyStore)) {
                myStoreItems.update { emptyList() }
            }
            if (!linkTypes.contains(LinkType.FrequencyStore)) {
                frequencyStoreItems.update { emptyList() }
            }
            if (!linkTypes.isEmpty()) {
                for (linkType in linkTypes) {
                    loadLinkItems(selectedStore, position, orders, linkType)
                }
            }
            return Pair("", uniqueContents)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LLog.e(e)
            return null
        }
    }

    suspend fun loadRecommendMenu(): HomeInteractive? {
        val selectedStore = appRepository.storeSource.selectedStore.value
        val menus = appRepository.homeDataSource.getRecommendMenus() ?: return null
        val items = menus.mapNotNull { menu ->
            if (menu.type == HomeInteractiveType.Menu) {
                val menuItem = menu.itemId.toIntOrNull()?.let {
                    appRepository.getMenu(selectedStore.storeId, selectedStore.brandId, it)?.first
                }
                if (menuItem != null) HomeInteractive(menu, VisibleItem(menuItem)) else null
            } else {
                HomeInteractive(menu, null)
            }
        }
        // One recommendation is picked at random on each call; menu-type entries whose id is not
        // numeric or whose menu is not found are dropped first, and null is returned when nothing
        // remains.
        val picked = items.randomOrNull() ?: return null
        // The flow keeps its current value when the pick is equal, so collectors are not
        // re-notified for an identical recommendation.
        recommendMenu.update { if (it != picked) picked else it }
        return picked
    }

    suspend fun getBottomContent(
        selectedStore: SelectedStore,
        orders: List<SimpleOrder>,
        item: HomeCustomData,
    ): HomeCustom? {
        try {
            val data = item.data
            // Branches on the enum's declaration position, so reordering or inserting LinkType
            // constants silently changes which card each item becomes.
            when (item.linkType.ordinal) {
                1 -> {
                    // Blank or non-numeric entries in the comma-separated ids are dropped rather
                    // than failing, so an empty string yields an empty list.
                    val menuIds = item.menuIds.split(",").mapNotNull { it.toIntOrNull() }
                    val optionIds = item.optionIds.split(",").mapNotNull { it.toIntOrNull() }
                    val json = JSONObject(data)
                    val orderId =
                        if (json.has("nOrderID") && !json.isNull("nOrderID")) json.getInt("nOrderID") else 0
                    val myCount =
                        if (json.has("my_count") && !json.isNull("my_count")) json.getInt("my_count") else 0
                    val menus = menuIds.mapIndexedNotNull { index, menuId ->
                        val menuItem = appRepository.getMenu(selectedStore.storeId, selectedStore.brandId, menuId)?.first
                        if (menuItem != null) {
                            // The option id is matched to the menu by position in the
                            // comma-separated lists; a menu with no option at its index falls back
                            // to its default option. The index is counted over all parsed ids, so
                            // a menu id that resolves to no menu still uses up its option slot.
                            val option = if (index >= 0 && index < optionIds.size) {
                                menuItem.optionIndexOf(optionIds[index])
                            } else {
                                menuItem.defaultOptionIndex()
                            }
                            VisibleItem(menuItem, option, true)
                        } else {
                            null
                        }
                    }
                    // The last myCount menus are the user's own, the rest belong to others
                    val others = if (menus.size > myCount) menus.subList(0, menus.size - myCount) else emptyList()
                    val otherNames = others.mapNotNull { it.title }
                    // Math.max keeps the start index at zero when myCount exceeds the number of
                    // resolved menus, so subList never gets a negative bound; a negative myCount
                    // makes the start exceed the size and throws, which the catch below turns into
                    // null.
                    val myNames = menus.subList(Math.max(0, menus.size - myCount), menus.size).mapNotNull { it.title }
                    return HomeCustomOrderStatus(item, orderId, myNames.firstOrNull() ?: "", otherNames)
                }
                2 -> return HomeCustomCoupon(item)
                3 -> {
                    val json = JSONObject(data)
                    val fCode = if (json.has("nFCode") && !json.isNull("nFCode")) json.getInt("nFCode") else 0
                    val itemId = if (json.has("sItem") && !json.isNull("sItem")) json.getString("sItem") else ""
                    val itemOptionId =
                        if (json.has("sItemOption") && !json.isNull("sItemOption")) json.getString("sItemOption") else ""
                    val ice = if (json.has("sIce") && !json.isNull("sIce")) json.getString("sIce") else ""
                    val type = if (json.has("nType") && !json.isNull("nType")) json.getInt("nType") else 0
                    val order = orders.firstOrNull {
                        it.fcode == fCode &&
                            it.joinItemId == itemId &&
                            it.joinItemIce == ice &&
                            it.joinItemOptionId == itemOptionId &&
                            it.place == (if (type != 1 && type != 3) OrderPlace.Store else OrderPlace.TakeOut).code
                    } ?: return null
                    return HomeCustomSimpleOrder(item, order)
                }
                4, 5 -> {
                    val json = JSONObject(data)
                    val store = appRepository.findStore(
                        if (json.has("fcode") && !json.isNull("fcode")) json.getInt("fcode") else 0
                    ) ?: return null
                    return HomeCustomStore(item, store.code)
                }
                6 -> {
                    val json = JSONObject(data)
                    val menuId = if (json.has("menu_item") && !json.isNull("menu_item")) json.getInt("menu_item") else 0
                    val menuItem =
                        appRepository.getMenu(selectedStore.storeId, selectedStore.brandId, menuId)?.first ?: return null
                    return HomeCustomMenu(item, VisibleItem(menuItem))
                }
                else -> return null
            }
        } catch (e: Throwable) {
            LLog.e(e)
            return null
        }
    }

    suspend fun loadLinkItems(
        selectedStore: SelectedStore,
        position: Position,
        orders: List<SimpleOrder>,
        linkType: LinkType,
    ) {
        try {
            val items = appRepository.homeDataSource.getBottomContentItems(linkType, position) ?: return
            val contents = items.mapNotNull { getBottomContent(selectedStore, orders, it) }
            // Only ordinals 3 to 5 have a target list; any other link type loads its items and
            // discards them.
            when (linkType.ordinal) {
                3 -> simpleOrderItems.update { if (it != contents) contents else it }
                4 -> myStoreItems.update { if (it != contents) contents else it }
                5 -> frequencyStoreItems.update { if (it != contents) contents else it }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * The member's activity badge and its quests for the home list's badge section
     * ([OrderRepository.fetchBadge][app.remote.OrderRepository.fetchBadge], as the home setting's load
     * asks it); the section keeps what it had when the call fails.
     */
    suspend fun loadBadge() {
        val fetched = appRepository.api.fetchBadge() ?: return
        val state = HomeStampState(fetched.first, fetched.second)
        stampState.update { if (it != state) state else it }
    }

    // The members under the names HomeFragment calls

    /** The home tab's refresh timer, which HomeFragment starts on resume and cancels on pause (onCleared cancels it too). */
    var refreshTimer: Timer?
        get() = poller
        set(value) {
            poller = value
        }

    /** Whether the QR menu button shows its badge (cleared once the fortune screen is opened). */
    val isQrBadge: MutableStateFlow<Boolean>
        get() = qrBadgeSetting as MutableStateFlow<Boolean>

    /** Whether the gift menu button shows its badge (cleared once the gift screen is opened). */
    val isGiftBadge: MutableStateFlow<Boolean>
        get() = giftBadgeSetting as MutableStateFlow<Boolean>

    /** "<date>_<expected stamp count>" of the last stamp badge the member has seen. */
    val stampBadgeDateCount
        get() = expectedStampCountFlow

    /** The home list's header (the recommended menu, banners, stamps and badges: HomeObserver kind 5). */
    val bannerList
        get() = homeHeader

    /** The home list's contents (HomeObserver kind 7). */
    val orderList
        get() = homeItems

    /** The member's stamps and stamps to come (the header's membership part; HomeFragment's stamp badge key counts them). */
    val benefit
        get() = promotionState

    /** The store sheet's footer lists (bests, cards, news: SearchKeywordContinuation variant 1; HomeObserver kind 6). */
    val informationList
        get() = storeContents

    /** The store sheet's linked cards (simple orders, my stores, frequent stores: HomeObserver kind 0, the item adapter's details). */
    val giftState
        get() = linkContents

    /** Whether the store sheet shows its title (HomeStateLambda variant 0; HomeObserver kind 1). */
    val noticeState
        get() = titleState

    /** The home list loaded last; null before the first load (HomeFragment loads on resume while it is null). */
    val homeData: List<Any>?
        get() = homeItemsState.value?.takeIf { it.isNotEmpty() }

    /** Loads the home list again: a new [refreshTime] (the trigger DispatchRunnable case 12 sets too). */
    fun loadHome() {
        refreshTime.value = android.os.SystemClock.uptimeMillis()
    }

    /** Loads the home contents again ([loadHome]), as HomeObserver kind 4 names it. */
    fun reload() = loadHome()

    /** Marks the home tab as shown or not. */
    fun setHomeVisible(visible: Boolean) {
        isVisibleState.value = visible
    }

    /** The pull-to-refresh spinner's state ([isVisibleState]), as the refresh binding reads it. */
    @JvmField val isVisibleStateReadOnly: LiveData<Boolean> = isVisibleState

    /** Whether the home tab is shown ([isVisible]): while it is not, the tab loads its contents again (HomeObserver kind 4). */
    val homeState: LiveData<Boolean>
        get() = isVisible

    /**
     * The member's past orders that the home list's history section shows ([badgeSection], as the
     * home's load writes it from the orders of the period of type 0 it loaded, [rcps]): those that
     * were picked up (state 40, not delivered), each with its lines.
     */
    fun historiesOf(rcps: List<app.order.Rcp>): List<app.history.HistoryRcp> =
        // each line gets its menu among those the app holds (the home's load syncs them; nothing is loaded
        // here): the row's first menu name and picture
        rcps.filter { !it.hasDelivery() && it.state == 40 }.map { rcp ->
            app.history.HistoryRcp(rcp, appRepository.joinMenus(rcp), emptyList<Any>())
        }

    /**
     * The ids of the member's simple orders in the order he keeps them (the simple order page's saved
     * positions, [PropertiesRepository.getOrderPairs]): the home list's simple order section follows
     * it (HistoryLoadCoroutine kind 2, over [app.address.HomeDataSource.orderHistoryFlow]).
     */
    suspend fun loadSimpleIndexes(login: com.cylador.foodproapp.syvavia.data.common.Login): List<Int> =
        (propertiesRepository.getOrderPairs(login) as List<Pair<Int, Int>>).sortedBy { it.second }.map { it.first }

    /**
     * The store sheet's order settings links (OrderSettingItemBinding, OrderSettingItemBinding2) and
     * its store guide card (StoreGuideCardBinding, as [reset]) leave the sheet's select mode before
     * the order settings open.
     */
    fun onOrderSettingClick() = setSelectMode(false)

    fun reset() = setSelectMode(false)

    /** Stops the polling of the home contents while the tab is paused. */
    fun stopUpdates() {
        cancelPollTimer()
    }

    // The view model's states under the names the home screen's binding (MainFragmentBinding) reads

    /** The store sheet's title ([titleContents]). */
    @JvmField val filteredItemsSection: LiveData<*> = titleContents

    /** The store sheet's cards ([bottomContents]). */
    @JvmField val bottomContentStateReadOnly: LiveData<List<HomeCustom>> = bottomContentState

    /** Whether the home contents are loading ([isLoading]). */
    @JvmField val loadingStateReadOnly: LiveData<Boolean> = loadingState

    /** Whether the store sheet shows its title ([titleState]). */
    @JvmField val searchResultSection: LiveData<*> = titleState

    // The names HomeLoadCoroutine (the home's load) calls, on the states they stand for

    /** The app's repository, as the home's load names it. */
    val appManager: AppRepository get() = appRepository

    /** Whether the home contents are loading ([loadingState]). */
    val loading: MutableLiveData<Boolean> get() = loadingState

    /** The pull-to-refresh spinner's state ([isVisibleState]). */
    val refreshing: MutableLiveData<Boolean> get() = isVisibleState

    /** Whether the home's first load is done ([isDestroyed]: the refreshes wait for it). */
    var loaded: Boolean
        get() = isDestroyed
        set(value) {
            isDestroyed = value
        }

    /** The member's position ([positionFlow]). */
    val position get() = positionFlow

    /** The member's simple orders ([orderItemsFlow]: the store sheet's simple order cards read them). */
    val recentOrders get() = orderItemsFlow

    /** The store sheet's mode ([selectModeState]). */
    val storeListMode get() = selectModeState

    /** The store sheet's cards ([bottomContentState]). */
    val storeList get() = bottomContentState

    /** The event banners of the home's header ([eventItems]). */
    val topBanners get() = eventItems

    /** The store sheet's title, or its cards with [withContents] ([loadBottomContents]). */
    suspend fun loadStores(
        selectedStore: SelectedStore,
        position: Position,
        orders: List<SimpleOrder>,
        withContents: Boolean,
        withLinkItems: Boolean,
    ) = loadBottomContents(selectedStore, position, orders, withContents, withLinkItems)

    /** The notice of the app's menus (`bana_app_menu_notice_select_1`), as loaded last. */
    val summary = MutableStateFlow("")

    /** The number of the back end's notices. */
    val unreadCount = MutableStateFlow(0)

    /** The running events' summary. */
    val homeSummary = MutableStateFlow<HomeSummary?>(null)

    /** The stores near the member with their state and name: the home list's store status section ([menuItemsFlow]). */
    val nearbyStores
        get() = menuItemsFlow as MutableStateFlow<List<NearbyStore>>

    /** The store codes the member keeps as own stores: the home list's "my store" section and the home setting read them ([AppRepository.giftFlow]). */
    val favorites
        get() = appRepository.giftFlow

    /** The member's take-out orders of the period, one per store, menus and options. */
    val recentTakeouts = MutableStateFlow<List<recent.RecentOrder>>(emptyList())

    /**
     * The popular menus of the ranking that the loaded menus hold: the footer's best menus
     * ([storeSection], its first list; BindingListAdapter case 2 with CardItemBinding3).
     */
    val bestMenus get() = storeSection

    /**
     * The gift card designs of the footer, one a category, each with its label colour
     * ([myStoreSection], the footer's second list: HomeSectionAdapter2 kind 2 with HomeItemBinding).
     */
    val categories get() = myStoreSection

    /** The back end's events: the news of the home list's footer ([frequencyStoreSection], its third list). */
    val bottomBanners get() = frequencyStoreSection

    /** Uptime of the last load that missed a part: the home's load trigger ([homeStateFlow]), so the home loads again. */
    val lastFailedAt get() = homeStateFlow

    /**
     * The member's profile picture (`bana_app_customer_profile_image_select`): the header's picture
     * follows it ([AppRepository.snsProfile]'s image and eti, the header's HomeEti). Null when the
     * call fails, and the profile stays as it was.
     */
    suspend fun loadProfile(): app.model.ProfileImage? {
        val image = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            app.remote.selectProfileImage(appRepository.api)
        } ?: return null
        appRepository.snsProfile.update { app.model.Profile2(it, 0, "", "", image.image, image.eti, image.show, 0x0E) }
        return image
    }

    companion object {
        /**
         * eti0_5 is listed twice and eti0_4 is absent, so positions 4 and 5 give the same
         * resource.
         */
        val etiResources: List<Int> = listOf(
            R.raw.eti0_0,
            R.raw.eti0_1,
            R.raw.eti0_2,
            R.raw.eti0_3,
            R.raw.eti0_5,
            R.raw.eti0_5,
        )

        /** The header's animations ([etiResources]), as the home's Java steps name them. */
        @JvmField val ANIMATION_RES_IDS: List<Int> = etiResources
    }
}
