package app.address

import app.menu.Discount
import app.menu.ItemLoad
import app.menu.Menu
import app.menu.MenuItem
import app.menu.MenuOption
import app.menu.Option
import app.remote.OrderRepository
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.model.Config2
import app.store.StoreLoad

/**
 * App-wide state over [app.remote.OrderRepository]: stores, menus, cart, benefits and the flows
 * that screens observe.
 */
class AppRepository(
    /** The TLV back end. */
    @JvmField val orderRepository: OrderRepository,
    /**
     * The query API (com.cylador.foodproapp.syvavia.network.SyvaviaQueryApiService) and the
     * Kakao address resolver ([AddressResolver]); typed loosely until those classes are in the
     * build.
     */
    @JvmField val queryApi: Any?,
    @JvmField val addressResolver: Any?,
) {
    // Entry points named by the decompiled continuation frames (app/address/*Continuation.java).
    // The bodies of these suspend functions are not in the decompiled tree. Most run a request case
    // of the tree's request classes that no other member runs, matched by the arguments their frame
    // keeps, or the member their name and frame imply (marked "repo:"). Those still answering null
    // have neither: no caller reaches them, and no request left in the tree fits their arguments.

    /** The member's coupons of the last successful load ([fetchCoupons]). */
    @JvmField val couponCache = CouponCache()

    /**
     * Loads the member's coupons ([OrderRepository.fetchMyCoupons]) into [couponCache]. With
     * [force] false the cached list is returned while it is not empty. Null when the load fails.
     */
    suspend fun fetchCoupons(force: Boolean): List<com.cylador.foodproapp.syvavia.data.membership.Coupon>? {
        if (!force && couponCache.coupons.value.isNotEmpty()) return couponCache.coupons.value
        val coupons = orderRepository.fetchMyCoupons() ?: return null
        // each coupon's franchise named, which the coupon list's stores row (the way to its stores) and franchise filter show
        coupons.forEach { if (it.franchiseName.isEmpty()) it.franchiseName = franchiseNameOf(it) }
        couponCache.coupons.value = coupons
        return coupons
    }

    /**
     * The name of [coupon]'s franchise (its code: 0 the directly run stores, 1 those and the franchised ones, else a
     * store), marked as usable at all of them or not at some, as the alliance coupon sheet names an alliance coupon's
     * (AllianceCouponViewModel).
     */
    private fun franchiseNameOf(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon): String {
        val tag = if (coupon.hasUnServiceFranchise) "(일부매장제외)" else "(통합)"
        return when (coupon.franchiseCode) {
            0 -> "직영점$tag"
            1 -> "직영/가맹점$tag"
            else -> findStore(coupon.franchiseCode)?.name ?: ""
        }
    }

    /**
     * The member's stamp history as the stamp history screen lists it: a "yyyy.MM" section row
     * before each month's logs, one log row per stamp log, newest first. Filled by [fetchStamp].
     */
    @JvmField val stampHistory = MutableStateFlow<List<app.membership.MembershipStampLog>>(emptyList())

    /** SystemClock.uptimeMillis() of the last stamp history load; 0 until one succeeds. */
    @Volatile @JvmField var lastUpdated: Long = 0L

    /** Loads the stamp log ([OrderRepository.fetchStampLogs]) into [stampHistory]; a failed load keeps the last one. */
    suspend fun fetchStamp() {
        showStampLogs(orderRepository.fetchStampLogs() ?: return)
    }

    /** The stamp log [logs] as [stampHistory]'s rows: a month header, then its logs. */
    private fun showStampLogs(logs: List<app.membership2.Coupon2>) {
        val rows = ArrayList<app.membership.MembershipStampLog>()
        var month: String? = null
        for (log in logs) {
            val date = app.bridge.AppUtils.parseDate(log.dateLog)
            val section = if (date != null) common.DateFormats.section.format(date) else ""
            if (section != month) {
                rows.add(app.membership.MembershipStampLog(section, emptyList<Any>()))
                month = section
            }
            rows.add(app.membership.MembershipStampLog("", listOf(log)))
        }
        stampHistory.value = rows
        lastUpdated = android.os.SystemClock.uptimeMillis()
    }

    /** The membership tab's stamp updates: the stamp history each time [fetchStamp] loads it. */
    val membershipUpdates: StateFlow<List<app.membership.MembershipStampLog>>
        get() = stampHistory

    /** The membership tab's benefit updates: the member's coupons each time [fetchCoupons] loads them. */
    val benefitUpdates: StateFlow<List<com.cylador.foodproapp.syvavia.data.membership.Coupon>>
        get() = couponCache.coupons

    /** The TLV back end, as the history screens name it. */
    val api: OrderRepository
        get() = orderRepository

    /** The phone this device signs in with, as the login screen's phone input names it ([OrderRepository.saveToken]). */
    @JvmField
    val tokenStore: OrderRepository = orderRepository

    /** True until the store list has been loaded, and again once it is older than ten minutes. */
    fun isStoreListExpired(): Boolean =
        storeLoad.value.time == 0L || System.currentTimeMillis() - storeLoad.value.time > STORE_LIST_LIFETIME

    /** The store list loaded again into [storeLoad] ([syncStores], no retry), as the store detail's load (ResumableTask case 20) names it. */
    suspend fun loadStores(): List<app.store.Store>? = syncStores(0)

    /** Loads the store list into [storeLoad] ([fetchStores], no retry). */
    suspend fun loadStoreList() {
        fetchStores(0)
    }

    /** The store map's refresh (StoreMapCoroutine 1): the store list loaded again into [storeLoad] ([fetchStores], no retry). */
    suspend fun load() {
        fetchStores(0)
    }

    /** True when the menus held ([itemLoad]) are not those of store [fcode]. */
    fun isMenuExpired(fcode: Int, delivery: Boolean): Boolean = itemLoad.value?.fcode != fcode

    /** Loads the menus of store [fcode] for pickup or [delivery] ([fetchMenus]). */
    suspend fun loadMenu(fcode: Int, delivery: Boolean) {
        fetchMenus(fcode, delivery)
    }

    /** The menu item [menuId] of store [fcode] and whether it is on sale ([findMenuItem]). */
    fun findMenu(fcode: Int, groupId: Int, menuId: Int): Pair<MenuItem, Boolean>? = findMenuItem(fcode, groupId, menuId)

    /**
     * The lines of order [rcp] ([app.order.Rcp.buildOptionList]), each joined to its menu among those the app holds
     * ([findMenu]; nothing is loaded: the home's load syncs them), as the history rows show their menus.
     */
    fun joinMenus(rcp: app.order.Rcp): List<app.order.OrderLine> = rcp.buildOptionList().onEach { line ->
        findMenu(rcp.fcode, rcp.branch().code, line.itemId)?.let { line.setItem(it.first) }
    }

    // The order settings' history page (OrderHistoryLoadSuspendLambda)
    /** Option [optionId] of the menus loaded last, with whether they are store [fcode]'s; null when it is not loaded. */
    fun findOption(fcode: Int, @Suppress("UNUSED_PARAMETER") groupId: Int, optionId: Int): Pair<Option, Boolean>? {
        val load = itemLoad.value ?: return null
        val option = load.options.filterIsInstance<Option>().firstOrNull { it.id == optionId } ?: return null
        return Pair(option, fcode == 0 || load.fcode == fcode)
    }

    /** The store list loaded afresh ([loadStoreList]), as the history page asks when [needsValidate]. */
    suspend fun validate() = loadStoreList()

    /** Store [fcode] among the stores loaded last ([getStore]). */
    fun findStore(fcode: Int): app.store.Store? = getStore(fcode)

    /**
     * The orders of [login] of the last month, newest first ([OrderRepository.loadByDateRange]);
     * empty when nobody is signed in or the back end can't be reached.
     */
    suspend fun loadHistory(login: com.cylador.foodproapp.syvavia.data.common.Login): List<app.order.Rcp> {
        if (!login.available) return emptyList()
        val to = java.util.Date()
        val from = Calendar.getInstance().apply { time = to; add(Calendar.MONTH, -1) }.time
        return orderRepository.loadByDateRange(from, to) ?: emptyList()
    }

    /** True once a screen that works on the member's orders is open (HistoryDetailViewModel). */
    @JvmField
    val ready: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun setReady(value: Boolean) {
        ready.value = value
    }

    /** As [isMenuExpired], as the order detail screen names it. */
    fun needsRefresh(fcode: Int, delivery: Boolean): Boolean = isMenuExpired(fcode, delivery)

    /** As [loadMenu], as the order detail screen names it. */
    suspend fun ensureLoaded(fcode: Int, delivery: Boolean) = loadMenu(fcode, delivery)

    /**
     * The menus of order [rcp] rebuilt from the loaded menu data: each line's item with its
     * options and package items, under a new menu id. A line whose item or options are no longer sold is left out.
     */
    fun loadItemsFor(rcp: app.order.Rcp): List<Menu> {
        val result = ArrayList<Menu>()
        for (line in rcp.menuList) {
            val item = findMenuItem(rcp.fcode, 0, line.itemId)?.first ?: continue
            val options = findOptions(rcp.fcode, 0, line.itemId, line.ice, line.optionIds) ?: continue
            val packages = line.packageIds.mapNotNull { id ->
                (id as? Int)?.let { findMenuItem(rcp.fcode, 0, it)?.first }?.let { Menu(0L, it, line.ice, false, true, emptyList<Any>(), emptyList<Any>(), 896) }
            }
            // 896: the three place discounts take their defaults, as findPackageMenus builds menus.
            // each line gets its own id, so the cart (keyed by menu id) keeps every line of the order
            result.add(Menu(orderRepository.nextId(), item, line.ice, false, true, options, packages, 896))
        }
        return result
    }

    /**
     * The member's simple orders as last loaded; null until they are loaded, and again after
     * [clearState] (a simple order was saved), so the next reader loads them afresh.
     */
    @JvmField
    val simpleOrders: MutableStateFlow<List<com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder>?> = MutableStateFlow(null)

    fun clearState() {
        simpleOrders.value = null
    }

    // The order settings' name for it (a tab picked, the screen left)
    fun clearAppState() = clearState()

    /**
     * The stores where [coupon] can be used ([OrderRepository.loadFranchiseCoupons]); empty when
     * the back end can't be reached. Caller: FranchiseViewModel (the coupon's stores dialog).
     */
    suspend fun getCouponFranchises(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon): List<app.membership2.MembershipFranchise> =
        orderRepository.loadFranchiseCoupons(coupon.syvaviaId) ?: emptyList()

    /** The order setting as the coupon screens read it ([configFlow]). */
    val configStore: ConfigStore by lazy { ConfigStore(configFlow) }

    /**
     * True when a store is chosen ([fcode] above 0) whose menus are not the ones held, so they
     * have to be loaded before its menu items can be looked up (CouponMenuCoroutine).
     */
    fun isValid(fcode: Int, delivery: Boolean): Boolean = fcode > 0 && isMenuExpired(fcode, delivery)

    /** Loads the menus of store [fcode] so that a coupon's menu items can be looked up ([loadMenu]). */
    suspend fun applyCouponState(fcode: Int, delivery: Boolean) = loadMenu(fcode, delivery)

    /** The signed-in member's values that the More and settings screens show and change. */
    @JvmField val store = MemberStore(orderRepository.loginFlow, orderRepository.phoneNumberFlow, orderRepository.nicknameFlow)

    /**
     * The device's FCM token holder (the back end's [OrderRepository.pushHandler]), under the name the
     * main screen's steps call: MainLaunchCoroutine logs its state, the leave step clears it.
     */
    val editSettings: app.push.FcmPushHandler get() = orderRepository.pushHandler as app.push.FcmPushHandler

    /**
     * Changes the member's nickname on the back end ([OrderRepository.updateNickname]) and, once it
     * is accepted, in [store]; false when the back end refused it or could not be reached.
     */
    suspend fun updateNickname(nickname: String): Boolean {
        val accepted = orderRepository.updateNickname(nickname)
        if (accepted) {
            store.nicknameFlow.value = MemberNickname(nickname)
        }
        return accepted
    }

    /**
     * Resumed by FlaggedContinuation. Loads the store list again when [force] is set or the list is
     * out of date ([fetchStores]), then the menus of the chosen store (the order setting's fcode
     * and place) when [force] is set or the menus held are another store's ([loadMenuItems]).
     * The chosen store's menus, or null when no store is chosen or the back end gave no answer.
     */
    suspend fun reload(force: Boolean): ItemLoad? {
        if (force || isStoreListExpired()) fetchStores(0)
        val config = configFlow.value
        if (config.fcode <= 0) return null
        if (!force && !isMenuExpired(config.fcode, config.isDelivery)) return itemLoad.value
        return loadMenuItems(config.fcode, config.isDelivery)
    }

    /**
     * Resumed by IteratorContinuation (its frame walks an iterator). repo: what the member holds is
     * synced from the back end, one source after the other: the coupons, stamps and points
     * ([refreshBenefits]) and the orders of today with their progress ([OrderRepository.syncOrders]);
     * the orders, or null when the back end gave no answer for them.
     */
    suspend fun syncAll(): List<Pair<Int, app.order.OrderStatus?>>? {
        refreshBenefits()
        return orderRepository.syncOrders()
    }

    /**
     * Asked by PayPointFailWorker for the result of a failed point payment: "" means settled,
     * any other text is an error, null means no answer. repo: the tree holds no request of its
     * own for it: the charge of the NICE payment asked last ([pendingPointCharge]) is asked again
     * ([awaitSuccess]) and forgotten once charged; with none pending there is nothing to settle.
     */
    suspend fun requestPayPointResult(): String? {
        if (pendingPointCharge == null) return ""
        val result = awaitSuccess() ?: return null
        if (result.isEmpty()) pendingPointCharge = null
        return result
    }

    /** Resumed by LoadPageContinuation. repo: the plus events of store [fcode] ([OrderRepository.loadPlusEvents]); null when the call fails. */
    suspend fun loadPage(fcode: Int): List<app.menu.PlusEventMenu>? = orderRepository.loadPlusEvents(fcode)

    /** Resumed by PriceContinuation. repo: the cart's price at the chosen order place, as [priceFlow] computes it now. */
    suspend fun computePrice(): Int = priceFlow.first()

    /**
     * Resumed by RcpBenefitContinuation. repo: the member's benefits at store [fcode] and the charge
     * of [menus] at [place] with [benefit] ([fetchBenefitPrices]), the store's menus loaded first
     * when other ones are held ([loadMenuItems]).
     */
    suspend fun resolveBenefit(fcode: Int, place: Int, menus: List<Menu>, benefit: com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit): Pair<app.order.CartState, app.order.RcpCharge>? {
        if (isMenuExpired(fcode, place == 2)) loadMenuItems(fcode, place == 2)
        return fetchBenefitPrices(fcode, place, menus, benefit)
    }

    /**
     * Resumed by RcpContinuation. repo: the member cancels the order [rcp]: the back end says
     * whether it may be cancelled ([OrderRepository.removeOrder]) and, when it may, its payment is
     * cancelled ([updateTarget]), then the order itself ([OrderRepository.cancelOrder]: the
     * store is told). Returns "" once cancelled, else the reason to show; null when the back end
     * gave no answer.
     */
    suspend fun processRcp(rcp: app.order.Rcp): String? {
        val target = orderRepository.removeOrder(rcp.id) ?: return null
        if (target.error.isNotEmpty()) return target.error
        val name = updateTarget(rcp, target) ?: return null
        if (name.isNotEmpty()) return name
        return orderRepository.cancelOrder(rcp)
    }

    /**
     * Resumed by ReloadContinuation. The menu screen's change button (MenuViewModel.reloadRepository):
     * the store list and the chosen store's menus are loaded again ([reload] with force).
     */
    suspend fun reload(): ItemLoad? = reload(true)

    /**
     * Resumed by StateMapContinuation. Loads the menus of store [arg0] for pickup or delivery
     * ([arg1]) ([loadMenuItems]); the load, or null when there is no store or no answer.
     */
    suspend fun fetchMenus(arg0: Int, arg1: Boolean): Any? = loadMenuItems(arg0, arg1)

    /**
     * Resumed by StepBContinuation. Loads the store list from the back end into [storeLoad]
     * (retried [arg0] more times on failure); the stores, or null when every try failed.
     */
    suspend fun fetchStores(arg0: Int): Any? {
        for (attempt in 0..maxOf(arg0, 0)) {
            val stores = orderRepository.loadStores() ?: continue
            storeLoad.value = StoreLoad(emptyList<Any>(), emptyList<Any>(), stores, System.currentTimeMillis())
            return stores
        }
        return null
    }

    /** The stores loaded last (empty, time 0, until a load finished). */
    @JvmField
    val storeLoad: MutableStateFlow<StoreLoad> = MutableStateFlow(StoreLoad(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), 0L))

    /** The stores loaded last, as the store list names them. */
    val storeSettings: StateFlow<StoreLoad>
        get() = storeLoad

    /** The stores loaded last, as the store map combines them (StoreMapViewModel). */
    val appConfig: StateFlow<StoreLoad>
        get() = storeLoad

    /** The order setting, as the store list names it. */
    val orderSettings: StateFlow<Config2>
        get() = configFlow

    /** The order setting (store and place), as the order check names it. */
    val orderInput: StateFlow<Config2>
        get() = configFlow

    /** The signed-in member's values, as the order check names them ([store]). */
    val userStore: MemberStore
        get() = store

    /**
     * Resumed by StepPContinuation (its frame keeps the answer, the store load and its lists). repo:
     * the store list loaded again ([fetchStores]); the store load then held ([storeLoad], the one
     * before when the back end gave no answer).
     */
    suspend fun loadSavedState(): StoreLoad {
        fetchStores(0)
        return storeLoad.value
    }

    /** Resumed by StepQContinuation. repo: the store [fcode], loading the store list when it is not in it ([store]). */
    suspend fun loadStoreDetail(fcode: Int): app.store.Store? = store(fcode)

    /**
     * Resumed by StepRContinuation (its frame keeps the DeliveryArea). repo: whether the store of
     * [area] delivers to [address] ([refreshDeliveryEnabled]); null when the back end does not answer.
     */
    suspend fun resolveDelivery(area: delivery.DeliveryArea, address: com.cylador.foodproapp.syvavia.data.common.Address): Boolean? =
        refreshDeliveryEnabled(area, address)

    /**
     * Resumed by StepTContinuation. repo: the cart [menus] as store [fcode] sells them at [place]
     * ([fetchDiscounts]; a menu it no longer sells is dropped when [drop]), the store's menus loaded
     * first when other ones are held ([loadMenuItems]).
     */
    suspend fun loadItemPrices(fcode: Int, place: Int, menus: List<Menu>, drop: Boolean): List<Menu> {
        if (isMenuExpired(fcode, place == 2)) loadMenuItems(fcode, place == 2)
        return fetchDiscounts(fcode, place, menus, drop)
    }

    /** Resumed by StepVContinuation. repo: the cart [menus] whose benefits are computed ([loadItemPrices], [loadBenefits]). */
    suspend fun loadItemOptions(fcode: Int, place: Int, menus: List<Menu>, drop: Boolean): List<Menu> {
        if (isMenuExpired(fcode, place == 2)) loadMenuItems(fcode, place == 2)
        return loadBenefits(fcode, place, menus, drop)
    }

    /**
     * Resumed by StepWContinuation. repo: the store list loaded from the back end, tried [retries]
     * more times on failure ([fetchStores]); the stores, or null when every try failed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun syncStores(retries: Int): List<app.store.Store>? = fetchStores(retries) as List<app.store.Store>?

    /**
     * Resumed by StepYContinuation. repo: the member's coupons for an order at store [fcode]
     * ([loadMembership]); the alliance and local-store ones as they are held then.
     */
    suspend fun fetchBenefits(fcode: Int): List<com.cylador.foodproapp.syvavia.data.membership.Coupon> {
        loadMembership(fcode)
        return allianceCoupons.value + lsmCoupons.value
    }

    /**
     * Resumed by StoreBannerContinuation (its frame keeps the context, the past order, the position
     * and the callback). repo: order [rcp] again at its store ([reorder]); [callback] gets the
     * order's type once its menus are still sold there.
     */
    suspend fun poll(context: android.content.Context, rcp: app.order.Rcp, position: com.cylador.foodproapp.syvavia.data.common.Position,
                     callback: (types.OrderType, app.menu.VisibleItem?) -> Any?) = reorder(context, rcp, position, callback)

    /** Resumed by StoreLoadContinuation. repo: the store load held, loaded first when the store list is out of date ([prepareSession]). */
    suspend fun readState(): StoreLoad {
        prepareSession()
        return storeLoad.value
    }

    /**
     * Resumed by StoreNullableContinuation (its frame keeps the String). repo: the packing message of
     * the chosen store for the menus [menuIds] ([OrderRepository.packingMessage]); null when the back
     * end gave no answer.
     */
    suspend fun queryItemsNullable(menuIds: String): String? = orderRepository.packingMessage(configFlow.value.fcode, menuIds)

    /**
     * Resumed by StoreOrderContinuation (its frame keeps the context, the simple order, the position
     * and the callback). repo: order the preset [order] again at its store ([requestOrder]);
     * [callback] gets the preset's type (a delivery's, else a basic order) once its menus are still
     * sold there.
     */
    suspend fun track(context: android.content.Context, order: com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder,
                      position: com.cylador.foodproapp.syvavia.data.common.Position, callback: (types.OrderType, app.menu.VisibleItem?) -> Any?) =
        requestOrder(context, order, position) { callback(if (order.place == 2) types.OrderType.Delivery else types.OrderType.Basic, null); Unit }

    /**
     * Resumed by StoreOrderTimedContinuation (its frame keeps the simple order, counters over its
     * menus and a flag). repo: the menus of the preset [order] that store [fcode] still sells
     * ([getOrderMenus]).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun latchOrder(order: com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder, fcode: Int, place: Int, flag: Boolean): List<Menu> =
        getOrderMenus(order)

    /**
     * Resumed by StoreTimedContinuation (its frame keeps the past order, counters over its menus and
     * a flag). repo: the menus of past order [rcp] that the loaded menu data still sells ([loadItemsFor]).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun latch(rcp: app.order.Rcp, fcode: Int, place: Int, flag: Boolean): List<Menu> = loadItemsFor(rcp)

    /**
     * Resumed by StoreTrackContinuation (its frame keeps counters over the event's items, the
     * FreeEventMenu and a flag). repo: the free menus of [event] (`bana_app_event_menu_select`'s
     * joined item ids) that the loaded menus of store [fcode] hold, each free at the item's own
     * ice/hot option, as MenuCartSyncLambda case 2 builds them; an item not held
     * is left out.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun menu(fcode: Int, place: Int, event: app.menu.FreeEventMenu, flag: Boolean): List<Menu> =
        event.parseJoinItemIds().mapNotNull { id ->
            findMenuItem(fcode, place, id)?.let { (item, available) ->
                // 896: the three place discounts take their defaults, as loadItemsFor builds menus.
                Menu(orderRepository.nextId(), item, item.defaultOptionIndex(), true, fcode == 0 || available, emptyList<Any>(), emptyList<Any>(), 896)
            }
        }

    /**
     * Resumed by StoreUpdateContinuation (its frame keeps the membership settings). repo: the
     * member's coupons for an order at the chosen store ([loadMembership]).
     */
    suspend fun initialize() = loadMembership(configFlow.value.fcode)

    /** Resumed by StoreVersionContinuation. repo: the store list loaded when it is out of date ([prepareSession]). */
    suspend fun prepare() = prepareSession()

    /**
     * Resumed by StoreWriteContinuation. repo: the member's like of menu [menuId] is switched
     * ([OrderRepository.toggleMenuLike]) and the menu's likes replace those held in [menuIds]; the
     * likes, or null when the back end gave no answer.
     */
    suspend fun commit(menuId: Int): app.menu.ItemLike? {
        val like = orderRepository.toggleMenuLike(menuId) ?: return null
        menuIds.value = menuIds.value.filter { it.id != menuId } + like
        return like
    }

    /**
     * Resumed by TargetContinuation. repo: cancels the payment [target] of the order [rcp]
     * ([OrderRepository.cancelCardPayment]); when the back end refuses, it is told that the
     * member's cancel failed ([OrderRepository.updateStatus]). Returns "" once cancelled, else the
     * reason; null when the back end gave no answer.
     */
    suspend fun updateTarget(rcp: app.order.Rcp, target: app.order.RcpCancelable): String? {
        val message = orderRepository.cancelCardPayment(target.oid, rcp.id) ?: return null
        if (message.isNotEmpty()) orderRepository.updateStatus(rcp.id)
        return message
    }

    /**
     * Called by IntroActivity when the intro screen opens: what is out of date is loaded ([reload]
     * without force: the store list, and the chosen store's menus when another store's are held).
     */
    suspend fun refresh(): ItemLoad? = reload(false)

    /**
     * The menu data of the store loaded last (items, options and the special menu lists), null
     * until a load finished. Screens observe it; [loadItems] replaces it.
     */
    @JvmField
    val itemLoad: MutableStateFlow<ItemLoad?> = MutableStateFlow(null)

    /** The menus built last from cart or order rows (MenuMapLambda publishes them). */
    @JvmField
    val menus: MutableStateFlow<List<Menu>> = MutableStateFlow(emptyList())

    /** The menus of the store loaded last as the menu pages list them ([loadItems] sets them from [itemLoad]). */
    @JvmField
    val storeMenus: MutableStateFlow<List<app.menu.VisibleItem>> = MutableStateFlow(emptyList())

    /** The like records of the menus (count and the member's own like), by menu id. */
    @JvmField
    val menuIds: MutableStateFlow<List<app.menu.ItemLike>> = MutableStateFlow(emptyList())

    /** The release-coupon records of the menus, by menu id. */
    @JvmField
    val menuGrants: MutableStateFlow<List<app.menu.ItemRelease>> = MutableStateFlow(emptyList())

    /** The store's menus as the menu search lists them ([storeMenus]). */
    val menuFlow: StateFlow<List<app.menu.VisibleItem>>
        get() = storeMenus

    /** The menu filters as the menu search reads them ([menuFilters]). */
    val filterFlow: StateFlow<List<Any>>
        get() = menuFilters

    /** The sort order the menu search applies. */
    @JvmField
    val sortFlow: MutableStateFlow<r8.SortOption> = MutableStateFlow(r8.SortOption.DEFAULT)

    /** The filters the menu pages apply to [menus] (the category, grid and group pages combine them). */
    @JvmField
    val menuFilters: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

    /** The region whose menus the menu pages show, 0 for every region. */
    @JvmField
    val selectedRegion: MutableStateFlow<Int> = MutableStateFlow(0)

    /** The store the [menus] were checked against, 0 when they were not filtered by store. */
    @JvmField
    @Volatile
    var menusStoreId: Int = 0

    /** True when the [menus] were built for delivery, false for pickup. */
    @JvmField
    @Volatile
    var menusForDelivery: Boolean = false

    /**
     * The menu item [itemId] of the loaded menu data, paired with whether store [storeId] sells
     * it (the loaded store, and not marked as off sale today). Null when the item is not loaded.
     */
    fun findMenuItem(storeId: Int, categoryId: Int, itemId: Int): Pair<MenuItem, Boolean>? {
        val load = itemLoad.value ?: return null
        val item = load.items.filterIsInstance<MenuItem>().firstOrNull { it.id == itemId } ?: return null
        val available = (storeId == 0 || load.fcode == storeId) && !item.todayNotSale
        return Pair(item, available)
    }

    /**
     * The options [optionIds] chosen for item [itemId], as MenuOption entries in the given order.
     * Null when one of them is not among the loaded options, so the caller drops the menu. Id 0 is
     * no option: a menu without options is stored with the options "0" (Menu.toMenuData).
     */
    fun findOptions(storeId: Int, categoryId: Int, itemId: Int, ice: Int, optionIds: List<*>): List<MenuOption>? {
        val chosen = optionIds.filter { it != 0 }
        val loaded = itemLoad.value?.options?.filterIsInstance<Option>() ?: return if (chosen.isEmpty()) emptyList() else null
        val result = ArrayList<MenuOption>()
        for (id in chosen) {
            val option = loaded.firstOrNull { it.id == id } ?: return null
            result.add(MenuOption(option))
        }
        return result
    }

    /**
     * The menus of a package: [menuIds], [itemIds] and [ices] are ";"-joined lists read by
     * position. Entries whose item is not loaded, or whose numbers do not parse, are left out.
     */
    fun findPackageMenus(storeId: Int, categoryId: Int, menuIds: String, itemIds: String, ices: String): List<Menu> {
        val ids = menuIds.split(";")
        val items = itemIds.split(";")
        val iceList = ices.split(";")
        val result = ArrayList<Menu>()
        for (index in items.indices) {
            val itemId = items[index].trim().toIntOrNull() ?: continue
            val item = findMenuItem(storeId, categoryId, itemId)?.first ?: continue
            val id = ids.getOrNull(index)?.trim()?.toLongOrNull() ?: 0L
            val ice = iceList.getOrNull(index)?.trim()?.toIntOrNull() ?: 0
            // 896: the three place discounts take their defaults, as MenuMapLambda builds menus.
            result.add(Menu(id, item, ice, false, true, emptyList<Any>(), emptyList<Any>(), 896))
        }
        return result
    }

    /** The menu when its item is still in the loaded menu data, null (dropped) otherwise. */
    fun adjustMenu(storeId: Int, categoryId: Int, menu: Menu): Menu? =
        if (findMenuItem(storeId, categoryId, menu.item.id) != null) menu else null

    /** The order setting as the pickup-type sheet reads it ([configFlow]). */
    val loginFlow: StateFlow<Config2>
        get() = configFlow

    /** The loaded menu data by store and delivery, keyed "fcode=F, delivery=D" (the last load). */
    val menuCache: Map<String, ItemLoad>
        get() = itemLoad.value?.let { mapOf("fcode=${it.fcode}, delivery=${it.delivery}" to it) } ?: emptyMap()

    /** The store [fcode] of the stores loaded last ([storeLoad]), null when it is not listed. */
    fun getStore(fcode: Int): app.store.Store? =
        storeLoad.value.stores.filterIsInstance<app.store.Store>().firstOrNull { it.fcode == fcode }

    /** The store [fcode]: from the stores loaded last, else once the store list is loaded again. */
    suspend fun store(fcode: Int): app.store.Store? =
        getStore(fcode) ?: run { fetchStores(0); getStore(fcode) }

    /** The cart rows of the local database ([addCartItems]); the DI hands the app's CartRepository. */
    @JvmField
    var cart: CartRepository? = null

    /** The chosen store ([configFlow]) and the signed-in member ([OrderRepository.loginFlow]), as one value. */
    val userFlow: StateFlow<OrderUser> by lazy { OrderUserFlow(configFlow, orderRepository.loginFlow) }

    /** The chosen store among the stores loaded last; null while none is chosen or listed. */
    val storeSummaryFlow: kotlinx.coroutines.flow.Flow<app.store.Store?>
        get() = kotlinx.coroutines.flow.combine(configFlow, storeLoad) { config, _ -> getStore(config.fcode) }

    /** The store's loaded menu data; a new load makes the detail screens read their menu again. */
    val storeInfoFlow: StateFlow<ItemLoad?>
        get() = itemLoad

    /** The coupons of member [login] as loaded last ([benefitUpdates]); empty for another member. */
    fun membershipFlow(login: com.cylador.foodproapp.syvavia.data.common.Login): kotlinx.coroutines.flow.Flow<List<com.cylador.foodproapp.syvavia.data.membership.Coupon>> =
        kotlinx.coroutines.flow.combine(benefitUpdates, orderRepository.loginFlow) { coupons, now -> if (now == login) coupons else emptyList() }

    /** The options each loaded menu offers (at its own temperature, for the chosen order place), tagged with the menu's id. */
    val menuOptions: kotlinx.coroutines.flow.Flow<List<Option>>
        get() = kotlinx.coroutines.flow.combine(itemLoad, configFlow) { load, config ->
            load?.items.orEmpty().filterIsInstance<MenuItem>().flatMap { optionsOf(it, config.place, it.getSeasonalOption()) }
        }

    /** The options that each loaded menu comes with (the ids of its defaultOption), tagged with the menu's id. */
    val personalOptions: kotlinx.coroutines.flow.Flow<List<Option>>
        get() = kotlinx.coroutines.flow.combine(itemLoad, configFlow) { load, _ ->
            val options = load?.options.orEmpty().filterIsInstance<Option>()
            load?.items.orEmpty().filterIsInstance<MenuItem>().flatMap { item ->
                val ids = item.defaultOption.split(",", ";").mapNotNull { it.trim().toIntOrNull() }
                // the decompiled filter of options by id (OptionFilter kind 0)
                val allowed = com.cylador.foodproapp.syvavia.ui.menu.cart.option.OptionFilter(ArrayList(ids), 0)
                options.filter { allowed.invoke(it) == true }.map { Option(item.id, it) }
            }
        }

    /** The options menu [item] offers at order place [place] and temperature [ice], tagged with its id. */
    fun optionsOf(item: MenuItem, place: Int, ice: Int): List<Option> =
        item.filterOptions(place, itemLoad.value?.options.orEmpty().filterIsInstance<Option>(), ice)
            .filterIsInstance<Option>().map { Option(item.id, it) }

    /**
     * Menu [menuId] of store [storeId] from the store's loaded menus, with the options it offers
     * at temperature [ice] (-1: the menu's own, MenuItem.getAdjustedOption) for the chosen order
     * place; null while that menu is not loaded.
     */
    fun getMenuDetail(menuId: Int, storeId: Int, ice: Int): model.MenuDetail? {
        val (item, available) = findMenuItem(storeId, 0, menuId) ?: return null
        val place = configFlow.value.place
        return model.MenuDetail(storeId, item, available, optionsOf(item, place, item.getAdjustedOption(ice)))
    }

    /**
     * The price of the menu of [request] with the options chosen, at the chosen order place: one
     * menu's charge and discount as the menu's price rules give them (Menu.calcPrice), and the
     * total for the quantity.
     */
    fun calculatePrice(request: com.cylador.foodproapp.syvavia.ui.menu.detail.PriceRequest): model.MenuSummary {
        val selection = request.selection
        val menu = Menu(0, selection.item, selection.ice, false, true, request.options.map { MenuOption(it) }, emptyList<Any>(), 896)
        val (charge, discount) = menu.calcPrice(configFlow.value.place)
        // The menus added alongside (the recommended menus chosen under it), one each at their own price
        val added = request.cartVisibleItems.sumOf {
            val (addedCharge, addedDiscount) = Menu(0, it.item, it.ice, false, true, emptyList<Any>(), emptyList<Any>(), 896).calcPrice(configFlow.value.place)
            addedCharge - addedDiscount
        }
        return model.MenuSummary(charge, discount, request.quantity, (charge - discount) * request.quantity + added)
    }

    /** The menus the member orders at once (orderNow), for the order screen; empty when none is pending. */
    @JvmField
    val orderItems: MutableStateFlow<List<com.cylador.foodproapp.syvavia.data.menu.MenuData>> = orderRepository.menus

    /** The ids an order menu copied on the order screen gets (OrderCartItemBinding's one cup more): [OrderRepository.nextId]'s, never one given before. */
    @JvmField
    val clock = MenuIdClock(orderRepository)
    /** The pending order's menus, as the sold-out menu screen's "go on ordering" (SuspendTaskLambda case 11) writes them. */
    @JvmField val unavailableMenus = orderItems

    /** Makes [items] the pending order of member [memberId] at store [storeId]; false without a store or a member. */
    fun setOrderItems(storeId: Int, memberId: Int, items: List<com.cylador.foodproapp.syvavia.data.menu.MenuData>, replace: Boolean): Boolean {
        if (storeId <= 0 || memberId != orderRepository.loginFlow.value.ano) return false
        orderItems.value = if (replace) ArrayList(items) else orderItems.value + items
        return true
    }

    // The order of chosen menus from the cart or the menu detail (CartLoadContinuation).
    /**
     * The chosen menus [items] become the pending order of the signed-in member at the store and
     * place of [config] ([setOrderItems], [replace] as there; the store is then the one chosen,
     * [selectStore]); [callback] is told whether they did (false without a store or a member).
     * [delivery] and [position] are the member's delivery setting and the device's position when
     * ordered; the order screen reads them again from its own flows.
     */
    suspend fun submitOrder(
        activity: Any,
        config: Config2,
        delivery: delivery.DeliveryConfig?,
        position: com.cylador.foodproapp.syvavia.data.common.Position,
        items: List<app.menu.Menu>,
        replace: Boolean,
        callback: (Boolean) -> Unit,
    ) {
        val placed = items.isNotEmpty() &&
            setOrderItems(config.fcode, orderRepository.loginFlow.value.ano, items.map { it.toMenuData() }, replace)
        if (placed) selectStore(config)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { callback(placed) }
    }

    /**
     * Resumed by PositionContinuation (its frame keeps the context, the order setting, the delivery
     * setting, the position, the menus, the callback, the replace flag and an int: the arguments of
     * the decompiled `submitOrder` call in CartLoadContinuation, in that order). repo: the menus
     * [items] become the pending order ([submitOrder]); once they did, [callback] gets the order's
     * type (a delivery's for place 2, else a basic order) with no single menu picked, as [poll] and
     * [track] hand it; nothing is called when they did not.
     */
    suspend fun resolvePosition(context: android.content.Context, config: Config2, delivery: delivery.DeliveryConfig?,
                                position: com.cylador.foodproapp.syvavia.data.common.Position, items: List<app.menu.Menu>, replace: Boolean,
                                callback: (types.OrderType, app.menu.VisibleItem?) -> Any?) =
        submitOrder(context, config, delivery, position, items, replace) { placed ->
            if (placed) callback(if (config.isPlaceTwo()) types.OrderType.Delivery else types.OrderType.Basic, null)
        }

    /** Drops the pending order, and the simple orders loaded last (they are read afresh). */
    fun resetOrder() {
        orderItems.value = emptyList()
        clearState()
    }

    /**
     * Puts [items] into the cart of the signed-in member [memberId] for store [storeId] (the Room
     * cart rows, [cart]); with [replace] the cart becomes exactly [items], in that order. False
     * (nothing written) without a chosen store or when [memberId] is not the member signed in.
     */
    suspend fun addCartItems(storeId: Int, memberId: Int, items: List<com.cylador.foodproapp.syvavia.data.menu.MenuData>, replace: Boolean): Boolean {
        val login = orderRepository.loginFlow.value
        val cart = cart ?: return false
        if (storeId <= 0 || memberId != login.ano) return false
        if (replace) {
            cart.deleteMenus(login, cart.getCartItems(login))
        }
        cart.addCartItems(login, items)
        return true
    }

    /**
     * The quantities chosen in the cart's option dialog, by the option's place in its list; an
     * option set to 0 is taken out.
     */
    @JvmField
    val cartOptionCounts: MutableStateFlow<Map<Int, Int>> = MutableStateFlow(emptyMap())

    /** Sets the quantity of the option at [position] of the cart's option dialog to [quantity]. */
    fun changeOption(quantity: Int, position: Int) {
        cartOptionCounts.value = if (quantity > 0) cartOptionCounts.value + (position to quantity) else cartOptionCounts.value - position
    }

    companion object {
        // The store detail's load (ResumableTask case 20) asks this of [repository]
        /** True when the store list is to be loaded first ([isStoreListExpired]). */
        @JvmStatic
        fun isStoreListExpired(repository: AppRepository): Boolean = repository.isStoreListExpired()

        // The order settings' history page (OrderHistoryLoadSuspendLambda) asks these of [repository]
        /** True when the store list is to be loaded first ([isStoreListExpired]). */
        @JvmStatic
        fun needsValidate(repository: AppRepository): Boolean = repository.isStoreListExpired()

        /** True when store [fcode]'s menus are to be loaded first ([AppRepository.needsSync]). */
        @JvmStatic
        fun needsSync(repository: AppRepository, fcode: Int, delivery: Boolean): Boolean = repository.needsSync(fcode, delivery)

        /**
         * One pairing of the item coupons [coupons] with [menus] of store [fcode] at place [place]
         * (see CouponFlags); each menu takes at most one coupon and each coupon one menu.
         * Gives (total item-coupon discount, menu id to coupon id).
         */
        @JvmStatic
        fun evaluateFlags(flags: app.membership2.CouponFlags, fcode: Int, place: Int, menus: List<Menu>, priority: LinkedHashMap<Long, Int>, coupons: List<com.cylador.foodproapp.syvavia.data.membership.Coupon>): Pair<Int, Map<Long, String>> {
            val chosen = LinkedHashMap<Long, String>()
            val free = coupons.toMutableList()
            var total = 0
            fun usable(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon, menu: Menu) =
                menu.id !in chosen && coupon in free && coupon.availableSyvaviaItemCoupon(fcode, place, menu, priority[menu.id] ?: 0)
            fun take(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon, menu: Menu) {
                chosen[menu.id] = coupon.id
                free.remove(coupon)
                total += coupon.syvaviaItemApplyCouponDiscount(fcode, place, menu, priority[menu.id] ?: 0)
            }
            if (flags.menuFirst) {
                for (menu in menus.sortedWith(app.basket.sort.MenuCouponComparator(fcode, place, priority, coupons, flags.menuCountFirst, ""))) {
                    free.filter { usable(it, menu) }
                        .sortedWith(app.basket.sort.CouponComparator2(fcode, place, priority, menus, flags.couponCountFirst, menu.id))
                        .firstOrNull()?.let { take(it, menu) }
                }
            } else {
                for (coupon in coupons.sortedWith(app.basket.sort.CouponComparator2(fcode, place, priority, menus, flags.couponCountFirst, 0L))) {
                    menus.filter { usable(coupon, it) }
                        .sortedWith(app.basket.sort.MenuCouponComparator(fcode, place, priority, listOf(coupon), flags.menuCountFirst, ""))
                        .firstOrNull()?.let { take(coupon, it) }
                }
            }
            return Pair(total, chosen)
        }

        /**
         * The charge of [menus] at store [fcode] and place [place] with the benefits chosen in
         * [benefit]: promotions of [membership] first, then the item, basket, delivery, store (LSM) and
         * alliance coupons that [benefit] names (each as its Coupon rule gives it), then the point discounts (no more
         * than what is left to pay). The delivery fee of [deliveryInfo] is charged for delivery
         * orders only; the discounts never pass what is charged.
         */
        @JvmStatic
        fun buildCharge(fcode: Int, place: Int, menus: List<Menu>, membership: app.order.CartState, benefit: com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit, deliveryInfo: delivery.DeliveryInfo): app.order.RcpCharge {
            val coupons = membership.coupons.filterIsInstance<com.cylador.foodproapp.syvavia.data.membership.Coupon>()
            val priority = app.binding.adapters.CouponPriority.buildPriorityMap(fcode, place, membership.promotions, menus)
            fun discountOf(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon, apply: Int, index: Int) =
                com.cylador.foodproapp.syvavia.data.membership.CouponDiscount(coupon.id, coupon.type, coupon.applyValue, apply, index)
            val totalPrice = menus.sumOf { it.calcPrice(place).let { price -> price.first - price.second } }
            val itemDiscounts = LinkedHashMap<Long, com.cylador.foodproapp.syvavia.data.membership.CouponDiscount>()
            for (menu in menus) {
                val coupon = coupons.firstOrNull { it.id == benefit.itemCouponIds[menu.id] } ?: continue
                val apply = coupon.syvaviaItemApplyCouponDiscount(fcode, place, menu, priority[menu.id] ?: 0)
                if (apply > 0) itemDiscounts[menu.id] = discountOf(coupon, apply, itemDiscounts.size)
            }
            val basket = coupons.firstOrNull { it.id == benefit.basketCouponId }
                ?.let { discountOf(it, it.syvaviaBasketCouponDiscount(fcode, place, menus, priority, coupons, benefit.itemCouponIds), itemDiscounts.size) }
                ?.takeIf { it.apply > 0 } ?: com.cylador.foodproapp.syvavia.data.membership.CouponDiscount()
            val deliveryCharge = if (common.PickupType.of(place) == common.PickupType.Delivery) deliveryInfo.deliveryFee() else 0
            val delivery = coupons.firstOrNull { it.id == benefit.deliveryCouponId && deliveryCharge > 0 }
                ?.let { discountOf(it, it.syvaviaDeliveryCouponDiscount(place, menus, deliveryCharge), itemDiscounts.size + 1) }
                ?.takeIf { it.apply > 0 } ?: com.cylador.foodproapp.syvavia.data.membership.CouponDiscount()
            val chargeByMenu = menus.associate { menu -> menu.id to menu.calcPrice(place).let { it.first - it.second } - (priority[menu.id] ?: 0) }
            // The store (LSM) coupons, each on the menu it takes most off (Coupon.lsmCouponDiscount on what the menu
            // is charged less its item coupon, as the order's coupon check asks), then the alliance coupons, each over its
            // menus (Coupon.allianceCouponMenus, the dearest first; one that names no menu: the order's menus) up to its
            // value (a free item's whole price: allianceAvailableMaxDiscount), once those menus reach it (availableAllianceCoupon)
            val taken = menus.associate { it.id to (itemDiscounts[it.id]?.apply ?: 0) }.toMutableMap()
            val lsmDiscounts = LinkedHashMap<Long, com.cylador.foodproapp.syvavia.data.membership.CouponDiscount>()
            for (coupon in benefit.lsmCouponIds.mapNotNull { id -> membership.lsmCoupons.firstOrNull { it.id == id } }) {
                fun discount(menu: Menu) = coupon.lsmCouponDiscount(place, menu, chargeByMenu[menu.id] ?: 0, taken[menu.id] ?: 0)
                val menu = menus.filter { it.id !in lsmDiscounts && coupon.availableLsmCoupon(place, it, chargeByMenu[it.id] ?: 0, taken[it.id] ?: 0) }
                    .maxByOrNull { discount(it) } ?: continue
                lsmDiscounts[menu.id] = discountOf(coupon, discount(menu), itemDiscounts.size + 2 + lsmDiscounts.size)
                taken[menu.id] = (taken[menu.id] ?: 0) + lsmDiscounts.getValue(menu.id).apply
            }
            val allianceByMenu = LinkedHashMap<Long, MutableList<com.cylador.foodproapp.syvavia.data.membership.CouponDiscount>>()
            val alliance = benefit.allianceCouponIds.mapNotNull { id -> membership.allianceCoupons.firstOrNull { it.id == id } }.mapIndexedNotNull { index, coupon ->
                val left = menus.associate { it.id to (chargeByMenu[it.id] ?: 0) - (taken[it.id] ?: 0) }
                val named = (coupon.joinFixedItems + coupon.joinApplyItems + coupon.joinApplyItemDivisions).isNotBlank()
                val couponMenus = if (named) coupon.allianceCouponMenus(place, menus, chargeByMenu, taken)
                    else menus.filter { (left[it.id] ?: 0) > 0 }.sortedByDescending { left[it.id] ?: 0 }
                if (!coupon.availableAllianceCoupon(place, couponMenus.sumOf { left[it.id] ?: 0 })) return@mapIndexedNotNull null
                var remain = coupon.applyValue
                for (menu in couponMenus) {
                    val apply = minOf(left[menu.id] ?: 0, coupon.allianceAvailableMaxDiscount(fcode, place, menu, maxOf(remain, 0))).takeIf { it > 0 } ?: continue
                    remain -= apply
                    taken[menu.id] = (taken[menu.id] ?: 0) + apply
                    allianceByMenu.getOrPut(menu.id) { mutableListOf() }.add(com.cylador.foodproapp.syvavia.data.membership.CouponDiscount(coupon.id, coupon.type, apply, apply, index))
                }
                discountOf(coupon, coupon.applyValue - remain, itemDiscounts.size + 2 + lsmDiscounts.size + index).takeIf { it.apply > 0 }
            }
            val couponDiscounts = itemDiscounts.values + listOf(basket, delivery).filter { it.apply > 0 } + lsmDiscounts.values + alliance
            // the points, in turn, pay no more than the promotions and coupons leave to pay (as Point.getPointDiscounts caps them)
            var left = totalPrice + deliveryCharge - priority.values.sum() - couponDiscounts.sumOf { it.apply }
            val points = benefit.pointDiscounts.mapNotNull { point ->
                minOf(point.value, left).takeIf { it > 0 }?.let { left -= it; com.cylador.foodproapp.syvavia.data.membership.PointDiscount(point, value = it) }
            }
            val discount = priority.values.sum() + couponDiscounts.sumOf { it.apply } + points.sumOf { it.value }
            val discountByMenu = menus.associate { it.id to (priority[it.id] ?: 0) + (itemDiscounts[it.id]?.apply ?: 0) }
            val discountDetails = menus.associate { menu ->
                menu.id to listOfNotNull(itemDiscounts[menu.id], lsmDiscounts[menu.id]) + allianceByMenu[menu.id].orEmpty()
            }.filterValues { it.isNotEmpty() }
            // The promotion codes' own discounts by menu (the order's promotion row and its price rows)
            val codeDiscounts = menus.mapNotNull { menu ->
                val code = membership.promotions.firstOrNull { it.matchesMenu(fcode, menu) } ?: return@mapNotNull null
                (priority[menu.id] ?: 0).takeIf { it > 0 }?.let {
                    menu.id to com.cylador.foodproapp.syvavia.data.membership.CouponDiscount(code.code, code.type, code.discount, it, code.index)
                }
            }.toMap()
            return app.order.RcpCharge(
                totalPrice, deliveryCharge, minOf(discount, totalPrice + deliveryCharge), couponDiscounts,
                points, itemDiscounts, basket, delivery, benefit.allianceCouponIds, benefit.lsmCouponIds,
                discountByMenu, chargeByMenu, discountDetails, codeDiscounts, lsmDiscounts,
            )
        }

        /** Publishes a finished menu load (RepoLambda runs it on the main dispatcher). */
        @JvmStatic
        fun loadItems(repository: AppRepository, itemLoad: ItemLoad) {
            repository.itemLoad.value = itemLoad
            repository.storeMenus.value = itemLoad.items.filterIsInstance<MenuItem>().map { app.menu.VisibleItem(it) }
        }

        /** Publishes menus built for any store. */
        @JvmStatic
        fun publishMenus(repository: AppRepository, delivery: Boolean, menus: List<Menu>) {
            publishFilteredMenus(repository, 0, delivery, menus)
        }

        /** Publishes menus checked against store [storeId]. */
        @JvmStatic
        fun publishFilteredMenus(repository: AppRepository, storeId: Int, delivery: Boolean, menus: List<Menu>) {
            repository.menusStoreId = storeId
            repository.menusForDelivery = delivery
            repository.menus.value = ArrayList(menus)
        }

        /** (Total charge, total discount) of [menu] for place type [placeType]. */
        @JvmStatic
        fun priceOf(itemLoad: ItemLoad?, placeType: Int, calendar: Calendar?, menu: Menu): Pair<Int, Int> =
            menu.calcPrice(placeType)

        /**
         * The discount that leads for [menu] at place type [placeType]: the one of the largest value
         * among those that apply, or no discount (Discount()).
         */
        @JvmStatic
        fun discountOf(itemLoad: ItemLoad?, placeType: Int, calendar: Calendar?, menu: Menu): Discount {
            val discounts = menu.calcDiscounts(placeType).second as? List<*> ?: return Discount()
            return discounts.filterIsInstance<Discount>().maxByOrNull { it.value } ?: Discount()
        }

        // ---- The menu load (MenuLoadSuspendLambda).

        /** True once the back end is connected, so the session's data can be prepared. */
        @JvmStatic
        fun isReady(repository: AppRepository): Boolean = repository.orderRepository.isFullyReady()

        /** True when the store list is to be loaded again ([isStoreListExpired]). */
        @JvmStatic
        fun needsRefresh(repository: AppRepository): Boolean = repository.isStoreListExpired()

        /** True when the order setting no longer names store [fcode] for pickup or [delivery]. */
        @JvmStatic
        fun isStoreChanged(repository: AppRepository, fcode: Int, delivery: Boolean): Boolean =
            repository.configFlow.value.let { it.fcode != fcode || it.isDelivery() != delivery }

        /**
         * The menus the menu pages list, in the back end's order: hidden ones left out, and those
         * not sold for the order place (delivery only, or not delivered) too.
         */
        @JvmStatic
        fun sortMenus(items: List<*>, delivery: Boolean): List<app.menu.VisibleItem> =
            items.filterIsInstance<MenuItem>()
                .filter { !it.isNotShow() && if (delivery) !it.disableDelivery else !it.isDeliveryOnly() }
                .sortedBy { it.sort }
                .map { app.menu.VisibleItem(it) }
    }

    /**
     * The order setting: the chosen store (fcode, 0 for none) and the order place (2 for
     * delivery). The store screens set it when a store is picked; the menu and store-result
     * screens read it.
     */
    @JvmField
    val configFlow: MutableStateFlow<Config2> = MutableStateFlow(Config2(0, 0))

    /** The order setting, as the cart screen names it. */
    val config: StateFlow<Config2>
        get() = configFlow

    // ---- The main screen (MainViewModel).

    /** The order setting (store and place), as the main screen names it ([configFlow]). */
    val cartFlow: StateFlow<Config2>
        get() = configFlow

    /** The menu item [itemId] of store [storeId] for order place [orderType] ([findMenuItem]). */
    fun getMenuItem(storeId: Int, orderType: Int, itemId: Int): Pair<MenuItem, Boolean>? =
        findMenuItem(storeId, orderType, itemId)

    /**
     * Drops what this session holds of the member: coupons (the alliance and local-store ones
     * entered too), stamps and their load time, simple orders, points, the account record, the
     * pending order, the member's own menu lists with their load time and the SNS account linked; the next
     * screens load them afresh.
     */
    fun resetSession() {
        couponCache.coupons.value = emptyList()
        allianceCoupons.value = emptyList()
        lsmCoupons.value = emptyList()
        stampHistory.value = emptyList()
        lastUpdated = 0L
        simpleOrders.value = null
        memberPoints.value = emptyList()
        account.pointInfo.value = app.membership2.PointSummary()
        accountRecord.value = null
        orderItems.value = emptyList()
        myMenuFlow.value = emptyList()
        stampTime = 0L
        snsProfile.value = app.model.Profile2(0, 0, "", "")
    }

    /** The back end and the member signed in ([orderRepository]), as the cart screen names it. */
    val dataSource: OrderRepository
        get() = orderRepository

    /** The cart's menus as built last from the member's cart rows ([menus]). */
    val cartState: MutableStateFlow<List<Menu>>
        get() = menus

    /** What the cart's menus ([menus]) cost together at the chosen order place: charge less discount. */
    val priceFlow: kotlinx.coroutines.flow.Flow<Int>
        get() = kotlinx.coroutines.flow.combine(menus, configFlow) { menus, config ->
            menus.sumOf { menu -> menu.calcPrice(config.place).let { it.first - it.second } }
        }

    /** A simple order was saved from the cart: the member's simple orders are read afresh. */
    fun resetChargeParameter() {
        clearState()
    }

    /** The order setting, as the store-result screen names it. */
    val appSettings: StateFlow<Config2>
        get() = configFlow

    /** Picks [config] as the order setting. */
    fun selectStore(config: Config2) {
        configFlow.value = config
    }

    // The gift menu page (GiftMenuViewModel).

    /** The order setting (store and place) the gift menus are looked up for ([configFlow]). */
    val storeConfig: StateFlow<Config2>
        get() = configFlow

    /** The menus' likes ([menuIds]): the gift menus' filter takes them (GiftMenuFilterParameter.totalLikes) and sorts by them. */
    val menuStatus: StateFlow<List<app.menu.ItemLike>>
        get() = menuIds

    /**
     * `bana_app_point_log_select_4`: the member's point log of kind [type] (its search code, 0 for
     * every kind) over [duration], newest first (app/remote/PointLogSuspendTask); null when the back
     * end is not ready or the call fails.
     * Caller: ui/membership/point/history/PointHistoryViewModel.kt:61 (`fetchPointLogs(query.first, query.second)`).
     */
    suspend fun fetchPointLogs(
        duration: com.cylador.foodproapp.syvavia.data.common.Duration,
        type: app.membership.PointHistoryType,
    ): List<com.cylador.foodproapp.syvavia.data.membership.PointLog>? =
        orderRepository.selectPointLogs(duration.dateFrom, duration.dateTo, type.search)

    // ---- The menu screens (MenuViewModel, MenuLoadSuspendLambda).

    /** The chosen store's setting ([configFlow]); the total menu page is laid out again on each change. */
    val appState: StateFlow<Config2>
        get() = configFlow

    /** The chosen store's menus ([storeMenus]), as the total menu page lists them. */
    val menuList: StateFlow<List<app.menu.VisibleItem>>
        get() = storeMenus

    /**
     * The chosen store's menus sold out at every temperature they are served at
     * (MenuItem.getAvailableStock 0: a menu served one way, at that one), or not sold today ([storeMenus]).
     */
    val soldOutList: kotlinx.coroutines.flow.Flow<List<app.menu.VisibleItem>>
        get() = storeMenus.map { menus -> menus.filter { it.item.getAvailableStock() == 0 || it.item.todayNotSale } }

    /** The back end, as the menu load names it. */
    fun getOrderRepository(): OrderRepository = orderRepository

    /** Loads the store list when it is out of date, so the menu screen can show the chosen store. */
    suspend fun prepareSession() {
        if (isStoreListExpired()) fetchStores(0)
    }

    /** Loads the store list again ([fetchStores]). */
    suspend fun refreshAll() {
        fetchStores(0)
    }

    /**
     * Loads the menus of store [fcode] for pickup or [delivery] from the back end (their likes and
     * release coupons, the store's recommendations, and its menu groups with their names) and publishes them
     * ([loadItems]); the options loaded for that store stay. Null when the back end can't be
     * reached.
     */
    suspend fun loadMenuItems(fcode: Int, delivery: Boolean): ItemLoad? {
        // fcode 0 (no store chosen) loads the menus of every store, as the home looks its simple orders' and best menus' names up in them
        val (items, likes, releases) = orderRepository.loadMenuSelection(fcode) ?: return null
        val divisions = orderRepository.loadItemGroupNames(fcode) ?: emptyMap()
        // The store's options (a menu's detail offers those of its option types)
        val options = orderRepository.loadMenuOptions(fcode) ?: itemLoad.value?.takeIf { it.fcode == fcode }?.options ?: emptyList<Any>()
        val recommendations = orderRepository.loadRecommendedMenus(fcode) ?: emptyList()
        val load = ItemLoad(fcode, delivery, items, options, recommendations, emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), divisions, System.currentTimeMillis())
        menuIds.value = likes
        menuGrants.value = releases
        loadItems(this, load)
        return load
    }

    /** The menu data loaded last, by its "fcode=F, delivery=D" key ([menuCache]). */
    val fcodeMap: Map<String, ItemLoad>
        get() = menuCache

    /** Publishes [load] again, as the menu pages read it ([loadItems]). */
    fun refresh(load: ItemLoad) {
        loadItems(this, load)
    }

    /** The member's own menu lists as loaded last ([loadMyMenus]). */
    @JvmField
    val myMenuFlow: MutableStateFlow<List<app.menu.MyMenu>> = MutableStateFlow(emptyList())

    /** SystemClock.uptimeMillis() of the last load of [myMenuFlow], 0 before one. */
    @Volatile
    @JvmField
    var stampTime: Long = 0L

    /** Loads the signed-in member's own menu lists into [myMenuFlow]; none without a member, null when the call fails. */
    suspend fun loadMyMenus(): List<app.menu.MyMenu>? {
        if (!orderRepository.loginFlow.value.available) return emptyList()
        val menus = orderRepository.loadMyMenus() ?: return null
        myMenuFlow.value = menus
        stampTime = android.os.SystemClock.uptimeMillis()
        return menus
    }

    /** The chosen store among the stores loaded last ([storeSummaryFlow]), as the menu screen names it. */
    val cartItems: kotlinx.coroutines.flow.Flow<app.store.Store?>
        get() = storeSummaryFlow

    /** The menu filters ([menuFilters]), as the menu screen names them. */
    val orderHistory: StateFlow<List<Any>>
        get() = menuFilters

    /** The stores loaded last ([storeLoad]), as the menu screen reads them. */
    val storeState: StateFlow<StoreList>
        get() = MutableStateFlow(StoreList(storeLoad.value.stores.filterIsInstance<app.store.Store>()))

    // The order detail (HistoryDetailFlow).

    /** Menu [menuId] of store [fcode] for place [place], and whether it is on sale ([findMenuItem]). */
    fun fetchMenu(fcode: Int, place: Int, menuId: Int): Pair<MenuItem, Boolean>? = findMenuItem(fcode, place, menuId)

    /** Option [optionId] of the menus loaded for store [fcode], and whether it is for that store; null when not loaded. */
    fun fetchOption(fcode: Int, place: Int, optionId: Int): Pair<MenuOption, Boolean>? {
        val load = itemLoad.value ?: return null
        val option = load.options.filterIsInstance<Option>().firstOrNull { it.id == optionId } ?: return null
        return MenuOption(option) to (fcode == 0 || load.fcode == fcode)
    }

    /** The live state of the member's order in progress (the order detail publishes it on each load). */
    @JvmField val liveOrder = MutableStateFlow(com.cylador.foodproapp.syvavia.data.rcp.LiveState.EMPTY)

    fun updateProgress(state: com.cylador.foodproapp.syvavia.data.rcp.LiveState) {
        liveOrder.value = state
    }

    // ---- The order screen (OrderCheckViewModel and its order check).

    /** The delivery set-up of the order being made: address, availability answer, delivery areas. */
    val cartBenefits: MutableStateFlow<delivery.DeliveryConfig> = MutableStateFlow(delivery.DeliveryConfig())

    /** The delivery set-up of the order being made ([cartBenefits]), as the store map combines it (StoreMapViewModel). */
    val appStatus: StateFlow<delivery.DeliveryConfig>
        get() = cartBenefits

    /** The mobile pay types the store of the order takes (empty until they are loaded). */
    val payTypes: MutableStateFlow<List<model.PayType>> = MutableStateFlow(emptyList())

    /** The menus of the pending order ([orderItems]), as the order check's load combines them into its menus. */
    val selectedStore: kotlinx.coroutines.flow.Flow<List<*>>
        get() = orderItems

    /** The member's benefits an order may use, as the order check combines them ([MembershipParameter]). */
    val promotions: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())
    val memberPoints: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())
    val allianceCoupons: MutableStateFlow<List<com.cylador.foodproapp.syvavia.data.membership.Coupon>> = MutableStateFlow(emptyList())
    val lsmCoupons: MutableStateFlow<List<com.cylador.foodproapp.syvavia.data.membership.Coupon>> = MutableStateFlow(emptyList())

    /** Whether the menu data of store [fcode] must be loaded again before an order ([isMenuExpired]). */
    fun checkPickupAvailable(fcode: Int, delivery: Boolean): Boolean = isMenuExpired(fcode, delivery)

    /** Loads the menu data of store [fcode] for the order ([loadMenu]). */
    suspend fun reserveStore(fcode: Int, delivery: Boolean) = loadMenu(fcode, delivery)

    /** Whether the menu data of store [fcode] must be loaded again before the benefits are checked. */
    fun isPickupAvailable(fcode: Int, delivery: Boolean): Boolean = isMenuExpired(fcode, delivery)

    /** Loads the menu data of store [fcode] before the benefits are checked ([loadMenu]). */
    suspend fun checkBenefit(fcode: Int, delivery: Boolean) = loadMenu(fcode, delivery)

    /**
     * The cart [menus] as store [fcode] sells them: a menu whose item the loaded menu data no
     * longer holds is dropped when [drop], kept as it is otherwise.
     */
    fun fetchDiscounts(fcode: Int, place: Int, menus: List<Menu>, drop: Boolean): List<Menu> =
        menus.mapNotNull { adjustMenu(fcode, 0, it) ?: it.takeUnless { drop } }

    /** The cart [menus] whose benefits are computed ([fetchDiscounts]). */
    fun loadBenefits(fcode: Int, place: Int, menus: List<Menu>, drop: Boolean): List<Menu> =
        fetchDiscounts(fcode, place, menus, drop)

    /** The member's benefits at store [fcode] as the order check reads them. */
    fun membershipState(fcode: Int): app.order.CartState =
        app.order.CartState(fcode, promotions.value, couponCache.coupons.value, memberPoints.value, allianceCoupons.value, lsmCoupons.value)

    /**
     * The member's benefits at store [fcode] and the charge of [menus] at [place] with the coupons
     * and points [benefit] names (the delivery fee of [deliveryInfo] for a delivery).
     */
    fun fetchBenefitPrices(fcode: Int, place: Int, menus: List<Menu>, benefit: com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit, deliveryInfo: delivery.DeliveryInfo = delivery.DeliveryInfo()): Pair<app.order.CartState, app.order.RcpCharge>? {
        val state = membershipState(fcode)
        return state to buildCharge(fcode, place, menus, state, benefit, deliveryInfo)
    }

    /**
     * The charge of [menus] at [place] with the benefits [state] and [benefit] and the delivery
     * fee of [deliveryInfo], and whether a coupon takes part in it; null without menus.
     */
    fun calculateCharge(fcode: Int, place: Int, menus: List<Menu>, state: app.order.CartState, benefit: com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit, deliveryInfo: delivery.DeliveryInfo): Pair<Boolean, app.order.RcpCharge>? {
        if (menus.isEmpty()) return null
        val charge = buildCharge(fcode, place, menus, state, benefit, deliveryInfo)
        return charge.couponDiscounts.isNotEmpty() to charge
    }

    /** [calculateCharge] for an order whose place type is not chosen yet. */
    fun calculateChargeWithoutPlaceCheck(fcode: Int, place: Int, menus: List<Menu>, state: app.order.CartState, benefit: com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit, deliveryInfo: delivery.DeliveryInfo): Pair<Boolean, app.order.RcpCharge>? =
        calculateCharge(fcode, place, menus, state, benefit, deliveryInfo)

    /**
     * Whether store [storeId] takes the order of [menus] now (`bana_app_franchise_delay_state_1`,
     * every store): (0, store, "") when it does, (300, store, its note) when it is closed, (301,
     * store, ...) when a menu is not sold today, (999, null, ...) for a store the back end does
     * not list and (-1, null, ...) when the back end does not answer.
     */
    suspend fun checkStoreStatus(menus: List<Menu>, storeCode: Int, storeId: Int, context: android.content.Context): Triple<Int, app.store.StoreStatus?, String> {
        val statuses = orderRepository.fetchStoreStatuses(com.cylador.foodproapp.syvavia.data.common.Position())
            ?: return Triple(-1, null, context.getString(com.cylador.foodproapp.syvavia.R.string.app_message_fail_connect_server))
        val status = statuses.firstOrNull { it.fcode == storeId }
            ?: return Triple(999, null, context.getString(com.cylador.foodproapp.syvavia.R.string.message_order_check_store_cant_find))
        if (status.status != 1) return Triple(300, status, status.etc.takeUnless { it.isEmpty() || it == "NULL" } ?: "영업 중이 아닙니다")
        val soldOut = menus.firstOrNull { it.item.todayNotSale }
        if (soldOut != null) return Triple(301, status, "${soldOut.item.name} 메뉴는 오늘 판매하지 않습니다")
        return Triple(0, status, "")
    }

    /**
     * Whether the store of [area] still delivers to [address] (the delivering stores asked again,
     * [OrderRepository.fetchDeliveryFranchises]); null when the back end does not answer.
     */
    suspend fun refreshDeliveryEnabled(area: delivery.DeliveryArea, address: com.cylador.foodproapp.syvavia.data.common.Address): Boolean? =
        orderRepository.fetchDeliveryFranchises(address)?.any { it.fcode == area.fcode }

    /** The signed-in member's values an order is made with (name, phone number), as the order check names them. */
    val session: MemberStore
        get() = store

    /** The back end the order summary asks (its stamps and suggested menus). */
    fun apiRepository(): OrderRepository = orderRepository

    /**
     * The menus of a suggestion [section] (menu ids separated by ',') that store [fcode] sells, as
     * cart menus at [place] with their default options; with [available], only those on sale today.
     */
    fun loadMenus(fcode: Int, place: Int, section: String, available: Boolean): List<Menu> =
        section.split(",").mapNotNull { it.trim().toIntOrNull() }.mapNotNull { id ->
            val (item, onSale) = findMenuItem(fcode, 0, id) ?: return@mapNotNull null
            if (available && !onSale) return@mapNotNull null
            val options = optionsOf(item, place, 0).map { MenuOption(it) }
            Menu(0, item, 0, false, true, options, emptyList<Any>(), 896)
        }

    /**
     * Loads the member's coupons ([fetchCoupons]) for an order at store [fcode]: all of them go to
     * [couponCache], the alliance and local-store ones also to [allianceCoupons] and [lsmCoupons],
     * beside the ones entered by number on the order's coupon sheet (AllianceCouponViewModel).
     */
    suspend fun loadMembership(fcode: Int) {
        // The member's point balances the order may use ([memberPoints]), one a kind of point
        orderRepository.fetchPointSummary()?.let { memberPoints.value = orderPoints(it, fcode) }
        val coupons = fetchCoupons(true) ?: return
        val alliance = coupons.filter { it.allianceCoupon }
        allianceCoupons.value = alliance + allianceCoupons.value.filter { entered -> alliance.none { it.allianceId == entered.allianceId } }
        val lsm = coupons.filter { it.lsmCoupon }
        lsmCoupons.value = lsm + lsmCoupons.value.filter { entered -> lsm.none { it.lsmTempId == entered.lsmTempId } }
    }

    /**
     * The balances of [summary] as the order's points ([app.membership2.Point] kinds: 0 the
     * member's points, 1 charged, 2 small change, 3 store [fcode]'s, 4 charge bonus, 5 alliance);
     * kinds without a balance are left out.
     */
    fun orderPoints(summary: app.membership2.PointSummary, fcode: Int): List<Any> =
        listOf(0 to summary.banaPoint, 1 to summary.chargePoint, 2 to summary.smallChangesPoint, 3 to summary.storePoint,
            4 to summary.bonusPoint, 5 to summary.alliancePoint)
            .filter { it.second > 0 }.map { (kind, balance) -> app.membership2.Point(kind, fcode, balance) }

    // The store that the store-choice screen answers to the menu detail screen

    /** Picks the store [fcode] for the current order place. */
    fun selectStore(fcode: Int) {
        configFlow.value = Config2(fcode, configFlow.value.place)
    }

    // The store picked for a new quick-order preset (CallbackDispatcher case 23)

    /** Picks [config] as the order setting ([selectStore]). */
    fun setSelectedConfig(config: Config2) = selectStore(config)

    // The order settings' delivery page (DeliveryAddressViewModel.updateSettings).

    /** The order setting of the delivery page: the stores that deliver to the member's delivery address. */
    @JvmField
    val orderSetting: MutableStateFlow<setting.OrderSetting> = MutableStateFlow(setting.OrderSetting())

    /** The store last chosen ([configFlow]'s store) before the delivery page reset the choice; 0 for none. */
    @Volatile
    @JvmField
    var lastStoreId: Int = 0

    // The gift card history.

    /** The gift card orders the member placed in [duration] ([OrderRepository.fetchGiftOrders]). */
    suspend fun getGiftOrders(duration: com.cylador.foodproapp.syvavia.data.common.Duration): List<app.membership2.GiftOrder>? =
        orderRepository.fetchGiftOrders(duration.dateFrom, duration.dateTo)

    // The membership coupon list and the coupon history

    /** The coupons the member no longer holds, used, given or expired ([OrderRepository.fetchCouponLogs]); null when the load fails. */
    suspend fun fetchCouponHistory(): List<com.cylador.foodproapp.syvavia.data.membership.Coupon>? =
        orderRepository.fetchCouponLogs()

    /** The member's usable coupons ([fetchCoupons], loaded again) or, with [usable] false, the ones no longer held ([fetchCouponHistory]); null when the load fails (CoroutineTask case 15). */
    suspend fun loadCoupons(usable: Boolean): List<com.cylador.foodproapp.syvavia.data.membership.Coupon>? =
        if (usable) fetchCoupons(true) else fetchCouponHistory()
    /** The receipt rows of the gift card order [orderId] ([OrderRepository.fetchGiftOrderReceipts]). */
    suspend fun getGiftOrderReceipts(orderId: Int): List<app.gift.GiftOrderReceipt>? =
        orderRepository.fetchGiftOrderReceipts(orderId)

    // The point history (PointHistoryViewModel.loadCardInfo)

    /**
     * The card payment [cardId] of a point log, from its NICE approval ([OrderRepository.requestRecord]),
     * as (no approval number, its approval number TID); null without one.
     */
    suspend fun fetchCard(cardId: Int): Pair<Boolean, String>? =
        if (cardId <= 0) null else orderRepository.requestRecord(cardId)?.let { Pair(it.tid.isEmpty(), it.tid) }

    /** The approval number (TID) of the member's latest approved NICE payment ([OrderRepository.syncAll]). */
    suspend fun fetchMainCard(): String? = orderRepository.syncAll()?.first

    // The membership coupon list

    /** The member's coupons ([couponCache], filled by [fetchCoupons]), as the membership coupon list reads them. */
    val coupons: StateFlow<List<com.cylador.foodproapp.syvavia.data.membership.Coupon>>
        get() = couponCache.coupons

    /**
     * The franchises of the member's coupons ([coupons]), one entry a franchise code and unserved-stores
     * mark (as the list's filter matches a coupon) in the order the coupons come, as the coupon list's
     * franchise filter offers them.
     */
    val franchises: kotlinx.coroutines.flow.Flow<List<app.membership2.MembershipFranchise>>
        get() = couponCache.coupons.map { coupons ->
            coupons.distinctBy { it.franchiseCode to it.hasUnServiceFranchise }.mapIndexed { index, coupon ->
                app.membership2.MembershipFranchise(coupon.hasUnServiceFranchise, coupon.franchiseCode, coupon.franchiseName, index)
            }
        }

    // The quick-order presets (simple orders) and the orders made from them.

    /** True when the menus held are not those of store [fcode]: it is to be chosen first ([isMenuExpired]). */
    fun shouldChangeStore(fcode: Int, delivery: Boolean): Boolean = isMenuExpired(fcode, delivery)

    /** As [loadMenu], as the order history page names it. */
    suspend fun changeStore(fcode: Int, delivery: Boolean) = loadMenu(fcode, delivery)

    /** As [isMenuExpired], as the simple-order page names it. */
    fun shouldLoadStore(fcode: Int, delivery: Boolean): Boolean = isMenuExpired(fcode, delivery)

    /** As [loadMenu], as the simple-order page names it. */
    suspend fun loadStore(fcode: Int, delivery: Boolean) = loadMenu(fcode, delivery)

    /**
     * The member's simple orders ([simpleOrders] once loaded, else from the back end:
     * [OrderRepository.loadSimpleOrders]); empty when nobody is signed in or the call fails.
     */
    suspend fun getSimpleOrders(): List<com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder> {
        simpleOrders.value?.let { return it }
        if (!orderRepository.loginFlow.value.available) return emptyList()
        val orders = orderRepository.loadSimpleOrders() ?: return emptyList()
        simpleOrders.value = orders
        return orders
    }

    /** A simple order was saved: the member's simple orders are read afresh ([clearState]). */
    fun refreshSimpleOrders() {
        clearState()
    }

    /**
     * The menus of past order [rcp] that the loaded menu data still sells, each under a new id
     * ([loadItemsFor]): cart rows are keyed by menu id.
     */
    fun getOrderMenus(rcp: app.order.Rcp): List<Menu> = loadItemsFor(rcp)

    /**
     * The menus of simple order [order] rebuilt from the loaded menu data: its ","-joined item ids,
     * ices, options and package items are read by position (options and package items ";"-joined
     * within, "0" for none). A menu whose item or options are no longer sold is left out.
     */
    fun getOrderMenus(order: com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder): List<Menu> {
        fun ids(joined: String?) = joined.orEmpty().split(";").mapNotNull { it.trim().toIntOrNull() }.filter { it > 0 }
        val ices = order.joinItemIce.split(",")
        val result = ArrayList<Menu>()
        order.joinItemId.split(",").forEachIndexed { index, id ->
            val itemId = id.trim().toIntOrNull() ?: return@forEachIndexed
            val item = findMenuItem(order.fcode, 0, itemId)?.first ?: return@forEachIndexed
            val ice = ices.getOrNull(index)?.trim()?.toIntOrNull() ?: 0
            val options = findOptions(order.fcode, 0, itemId, ice, ids(order.itemOptionIds.getOrNull(index))) ?: return@forEachIndexed
            val packages = ids(order.packageItemIds.getOrNull(index)).mapNotNull { packageId ->
                findMenuItem(order.fcode, 0, packageId)?.first?.let { Menu(orderRepository.nextId(), it, 0, false, true, emptyList<Any>(), emptyList<Any>(), 896) }
            }
            // 896: the three place discounts take their defaults, as loadItemsFor builds menus; a
            // new id each, as cart rows are keyed by menu id.
            result.add(Menu(orderRepository.nextId(), item, ice, false, true, options, packages, 896))
        }
        return result
    }

    /** The back end and the member signed in ([orderRepository]), as the simple-order page names it. */
    val userData: OrderRepository
        get() = orderRepository

    /** True when the store list is out of date ([isStoreListExpired]). */
    fun needsRefresh(): Boolean = isStoreListExpired()

    /** As [isMenuExpired], as the simple-order list names it. */
    fun needsSync(fcode: Int, delivery: Boolean): Boolean = isMenuExpired(fcode, delivery)

    /** As [loadMenu], as the simple-order list names it. */
    suspend fun sync(fcode: Int, delivery: Boolean) = loadMenu(fcode, delivery)

    /** A simple order was deleted: the member's simple orders are read afresh ([clearState]). */
    fun notifyChanged() {
        clearState()
    }

    /** The member's simple orders, as the simple-order page reads them. */
    val orderStore: SimpleOrderStore
        get() = SimpleOrderStore(this)

    // What the member gives up by leaving (LeaveMemberViewModel), each line null until [refreshBenefits] loaded it.

    /** The member's coupons ([fetchCoupons]): "쿠폰 N개". */
    @JvmField
    val couponFlow = MutableStateFlow<String?>(null)

    /** The member's stamps, earned less used over the stamp log ([fetchStamp]): "스탬프 N개". */
    @JvmField
    val stampFlow = MutableStateFlow<String?>(null)

    /** The member's points, the total of the member's balances ([loadPoints]): "포인트 N P". */
    @JvmField
    val pointFlow = MutableStateFlow<String?>(null)

    /**
     * True when the member holds points of a kind that is paid back on leaving (kinds 1 charged, 2 small
     * change and 5 alliance, as MultiCaseSuspendLambda case 1 checks; their balances by [loadPoints]).
     */
    @JvmField
    val cashableFlow = MutableStateFlow(false)

    /** Loads the member's coupons, stamps and points into [couponFlow], [stampFlow] and [pointFlow]; a failed load keeps its line. */
    suspend fun refreshBenefits() {
        fetchCoupons(true)?.let { couponFlow.value = "쿠폰 ${it.size}개" }
        val stampsLoaded = lastUpdated
        fetchStamp()
        if (lastUpdated != stampsLoaded) stampFlow.value = "스탬프 ${stampHistory.value.sumOf { it.countStamps() }}개"
        loadPoints()?.let { points ->
            pointFlow.value = "포인트 %,dP".format(points.totalPoint)
            cashableFlow.value = points.chargePoint > 0 || points.smallChangesPoint > 0 || points.alliancePoint > 0
        }
    }

    // What a paid order used is loaded again (PaymentViewModel.reloadPayment), as resetSession does.

    /** The rows of the order placed last ([orderItems]). */
    val addressState: MutableStateFlow<List<com.cylador.foodproapp.syvavia.data.menu.MenuData>>
        get() = orderItems

    /** The member's stamp history ([stampHistory]); an order earns stamps. */
    val stampState: MutableStateFlow<List<app.membership.MembershipStampLog>>
        get() = stampHistory

    /** The member's coupons as loaded last ([couponCache]); an order uses coupons. */
    val benefitState: MutableStateFlow<List<com.cylador.foodproapp.syvavia.data.membership.Coupon>>
        get() = couponCache.coupons

    /**
     * The member's delivery set-up ([cartBenefits]) is read again after an order: its address stays, the
     * stores that deliver there are asked anew (a failed call or no address keeps them).
     */
    suspend fun refreshAddress() {
        val config = cartBenefits.value
        if (!config.address.available) return
        orderRepository.fetchDeliveryFranchises(config.address)?.let { areas -> cartBenefits.value = config.copy(areas = areas) }
    }

    suspend fun clearAddress() = refreshAddress()

    fun clearStamps() {
        stampHistory.value = emptyList()
    }

    /** The cart's menus as built last ([menus]) are built again from the cart rows. */
    fun clearCart() {
        menus.value = emptyList()
    }

    // The web screen (WebActivity, WebViewModel).

    /** The TLV back end ([orderRepository]), as the web screen names it. */
    val remote: OrderRepository
        get() = orderRepository

    // The member signed in, as the store search names it (SearchWordCoroutine)
    val loginState: StateFlow<com.cylador.foodproapp.syvavia.data.common.Login>
        get() = orderRepository.loginFlow

    // The delivery store result page (DeliveryStoreResultViewModel).

    /** The delivery set-up of the order being made ([cartBenefits]): the address and the stores that deliver there. */
    val deliveryConfigState: StateFlow<delivery.DeliveryConfig>
        get() = cartBenefits

    /** Counts the changes of the member's own stores; each asks them again ([searchOptionState]). */
    @JvmField val ownStoreChanges = MutableStateFlow(0L)

    /** The codes of the member's own stores (`bana_app_my_franchise_select_1`), asked again for each member signed in and each change; none when signed out or the call fails. */
    val searchOptionState: kotlinx.coroutines.flow.Flow<List<Int>>
        get() = kotlinx.coroutines.flow.combine(orderRepository.loginFlow, ownStoreChanges) { login, _ ->
            if (login.available) orderRepository.flushPending().orEmpty() else emptyList()
        }

    /** The store list loaded last ([storeLoad]). */
    val searchFilterState: StateFlow<StoreLoad>
        get() = storeLoad

    /** Whether [store] delivers to [address] (`bana_app_delevery_franchise_check_1` with no menus yet); null when the back end gives no answer. */
    suspend fun isDeliveryAvailable(store: delivery.DeliveryArea, address: com.cylador.foodproapp.syvavia.data.common.Address): Boolean? =
        orderRepository.checkDeliveryStores(store.fcode, "", address, "", "")?.first?.isEmpty()

    /** The chosen store (the order setting's fcode) out of the loaded store list; null when none is chosen or loaded. */
    fun loadStore(): app.store.Store? = getStore(configFlow.value.fcode)

    /** The menu item [itemId] of store [fcode] at order place [place] ([findMenuItem]). */
    fun firstById(fcode: Int, place: Int, itemId: Int): Pair<MenuItem, Boolean>? = findMenuItem(fcode, place, itemId)

    // The order's point choice (ui.order.point.PointViewModel).

    /** The charge of the order with the points [benefit] uses ([calculateCharge]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPointCharge(fcode: Int, place: Int, menus: List<Menu>, state: app.order.CartState, benefit: com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit, deliveryInfo: delivery.DeliveryInfo): Pair<Boolean, app.order.RcpCharge>? {
        val charge = calculateCharge(fcode, place, menus, state, benefit, deliveryInfo)?.second ?: return null
        // The point sheet's answer is whether the charge's points are the best point option (CouponSelectionLambda kind 1, as
        // PointViewModel.refresh takes it), which the order then keeps taking (OrderBenefitSyncCoroutine); the member's own choice of points stands
        val best = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, CouponSelectionLambda(this, fcode, place, menus, state, benefit, deliveryInfo, null, 1)
            as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Pair<Boolean, app.order.RcpCharge>?
        return (charge.pointDiscounts.isNotEmpty() && charge.pointDiscounts == best?.second?.pointDiscounts) to charge
    }

    // The item coupon's menu sheet (ui.order.coupon.syvavia.CouponStateHolder).

    /** The member signed in ([OrderRepository.loginFlow]). */
    val user: StateFlow<com.cylador.foodproapp.syvavia.data.common.Login> get() = orderRepository.loginFlow

    // The order's coupon choice (ui.order.coupon.syvavia.CouponViewModel).

    /** The member's coupons ([coupons]), as the coupon choice lists the ones the order can't use. */
    val couponListFlow: StateFlow<List<com.cylador.foodproapp.syvavia.data.membership.Coupon>>
        get() = coupons

    /** The charge of the order with the coupons [benefit] names ([calculateCharge]); null without menus. */
    fun requestCouponCharge(fcode: Int, place: Int, menus: List<Menu>, state: app.order.CartState, benefit: com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit, deliveryInfo: delivery.DeliveryInfo): app.order.RcpCharge? =
        calculateCharge(fcode, place, menus, state, benefit, deliveryInfo)?.second

    /**
     * The order's best coupon choice (CouponSelectionLambda kind 0 over [benefit]): whether a coupon
     * takes part in it, and its charge.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestBenefitCharge(fcode: Int, place: Int, menus: List<Menu>, state: app.order.CartState, benefit: com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit, deliveryInfo: delivery.DeliveryInfo): Pair<Boolean, app.order.RcpCharge>? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, CouponSelectionLambda(this, fcode, place, menus, state, benefit, deliveryInfo, null, 0)
            as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Pair<Boolean, app.order.RcpCharge>?

    // The event screen's list (EventViewModel.eventList).

    /** The events as loaded last (CoroutineTask kind 2 fills it). */
    val eventManager = EventManager()

    // The point charge (PointChargeViewModel).

    /** The amounts points can be charged by, asked from the back end on each collection (empty when the call fails). */
    val memberStateFlow: kotlinx.coroutines.flow.Flow<List<charge.PointCharge>>
        get() = account.refreshes.map { orderRepository.fetchChargeAmounts() ?: emptyList() }

    /** The member's point account: its refresh asks the point screens' values again. */
    @JvmField
    val account = MemberAccount()

    // The point screen (PointViewModel).

    /**
     * The member's point balances (`bana_app_appclient_point_select_6`), asked again on each
     * refresh of [account]; kept in [MemberAccount.pointInfo]. Null when the call fails.
     */
    val pointState: kotlinx.coroutines.flow.Flow<app.membership2.PointSummary?>
        get() = account.refreshes.map { loadPoints() }

    /** Asks the member's point balances again ([OrderRepository.fetchPointSummary]) into [MemberAccount.pointInfo]; a failed call keeps the last ones and gives null (CoroutineTask case 16). */
    suspend fun loadPoints(): app.membership2.PointSummary? =
        orderRepository.fetchPointSummary()?.also { account.pointInfo.value = it }

    /** The member's NICE identification (empty until one is saved), as the point screen names it. */
    val membershipHistory: StateFlow<String>
        get() = orderRepository.historyState

    /** The chosen store ([storeSummaryFlow]), as the charge screen names it. */
    val currentStoreFlow: kotlinx.coroutines.flow.Flow<app.store.Store?>
        get() = storeSummaryFlow

    // The NICE pay service's state that the charge screen follows (ToggleFlowContinuation).

    /** Whether the NICE pay service takes payments, with its message (`bana_app_nice_pay_service_check`); null until asked or when the call fails. */
    private val paymentState = MutableStateFlow<Pair<Boolean, String>?>(null)

    /** The payment service's state, asked again when collecting starts. */
    fun loadPaymentState(): kotlinx.coroutines.flow.Flow<Pair<Boolean, String>?> =
        paymentState.onStart { refreshPaymentState() }

    /** Asks the payment service's state again. */
    suspend fun refreshPaymentState() {
        paymentState.value = orderRepository.purgeCartAndCheckCurrent()
    }

    /** The NICE payment (amount, request number) whose points were asked last; [awaitSuccess] asks again. */
    @Volatile
    @JvmField
    var pendingPointCharge: Pair<Int, Int>? = null

    /**
     * The charge of the payment asked last ([pendingPointCharge]): "" once its points are charged,
     * else the back end's reason; null when none is pending or the call fails.
     */
    suspend fun awaitSuccess(): String? {
        val (price, moid) = pendingPointCharge ?: return null
        return orderRepository.getSuccess(price, moid)
    }

    // The stamp card (ui.membership.stamp.StampViewModel / StampLoadCoroutine).

    /**
     * The member's stamp card: the stamps earned ([OrderRepository.fetchStampLogs], bStamp 1) and
     * not yet spent on a coupon (each spent log, bStamp 0, takes the oldest earned one), oldest
     * first, [STAMPS_PER_COUPON] to a coupon. Sets the member's stamp profile ([MemberStore.profile])
     * and loads the stamp history ([fetchStamp]) with it. Null when the back end does not answer.
     */
    suspend fun fetchStampCard(): app.membership2.StampCard? {
        val logs = orderRepository.fetchStampLogs() ?: return null
        val earned = logs.filter { it.isStamp }.sortedBy { it.dateLog }
        val spent = logs.count { !it.isStamp }
        session.profile.value = StampProfile(session.user, earned.size, STAMPS_PER_COUPON)
        showStampLogs(logs)
        // The stamps on the card reach the membership tab's stamp badge ([accountRecord])
        accountRecord.value = model.AccountRecord(earned.drop(spent))
        return app.membership2.StampCard(STAMPS_PER_COUPON, earned.drop(spent))
    }

    /** The member's account as the membership tab's badges read it: the stamps on the card of the last [fetchStampCard]. */
    @JvmField val accountRecord = MutableStateFlow<model.AccountRecord?>(null)

    /** The charge of the payment asked last, asked again after a failed answer ([awaitSuccess]). */
    suspend fun loadChargeResult(): String? = awaitSuccess()

    // The settings screen (ui.more.config.ConfigViewModel).

    /**
     * The member's SNS account profile on this device (type 1 Facebook, 2 Kakao, 3 Naver; id, name,
     * picture, notifications): unlinked (type 0) until an SNS account is linked.
     */
    @JvmField val snsProfile = MutableStateFlow(app.model.Profile2(0, 0, "", ""))

    /**
     * The member's profile shown on the pickup screen or not (ConfigToggleCoroutine case 0): sent with
     * the member's image read afresh ([updateProfileImage]), and kept in [snsProfile] once the back end took it.
     */
    suspend fun setShow(show: Boolean) {
        val image = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { api.profileImage() } ?: return
        if (!updateProfileImage(image.image, show)) return
        val profile = snsProfile.value
        snsProfile.value = app.model.Profile2(profile.type, profile.id, profile.name, profile.image, profile.eti, show)
    }

    // The history tab (ui.history.HistoryViewModel / HistoryFragment).

    /** Picks [config] as the order setting, as the reorder's callback (HistoryClickHandler) names it ([selectStore]). */
    fun update(config: Config2) = selectStore(config)

    /**
     * The member's cancel of order [rcp] from its detail page, as its loader (HistoryDetailLoader
     * case 2) names it ([processRcp]): "" once cancelled, else the reason to show; null without an answer.
     */
    suspend fun submitOrderRequest(rcp: app.order.Rcp): String? = processRcp(rcp)

    /**
     * Order [rcp] again from its detail page (HistoryDetailLoader case 3): as [reorder], and once the
     * order's menus are still sold at its store, [onPicked] gets the order's type (a delivery's, else
     * a basic order) with no single menu picked, so the store's menus open for the whole order.
     */
    suspend fun reorder(context: android.content.Context, rcp: app.order.Rcp, position: com.cylador.foodproapp.syvavia.data.common.Position,
                        onPicked: (types.OrderType, app.menu.VisibleItem?) -> Any?) =
        reorder(context, rcp, position) { onPicked(if (rcp.hasDelivery()) types.OrderType.Delivery else types.OrderType.Basic, null); Unit }

    /** As [isMenuExpired], as the history list names it. */
    fun needsMenuUpdate(fcode: Int, delivery: Boolean): Boolean = isMenuExpired(fcode, delivery)

    /** As [loadMenu], as the history list names it. */
    suspend fun updateMenu(fcode: Int, delivery: Boolean) = loadMenu(fcode, delivery)

    /**
     * The menus of the past order of history row [order] that the loaded menu data still sells
     * ([loadItemsFor] over the order's detail, [OrderRepository.fetchByCode]); empty when the back
     * end does not answer.
     */
    suspend fun findMenuItems(order: model.OrderHistory): List<Menu> =
        orderRepository.fetchByCode(order.orderId)?.let { loadItemsFor(it) } ?: emptyList()

    /** A simple order was placed: the member's simple orders are read afresh ([refreshSimpleOrders]). */
    fun reset() = refreshSimpleOrders()

    /**
     * Order [rcp] again at its store: the store's menus are loaded for it when they are not held,
     * and [onReady] runs (the caller opens the store) once the menus of the order are still sold
     * there; nothing happens when none is. [position] is where the member is.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun reorder(context: android.content.Context, rcp: app.order.Rcp, position: com.cylador.foodproapp.syvavia.data.common.Position, onReady: () -> Unit) {
        if (needsMenuUpdate(rcp.fcode, rcp.hasDelivery())) updateMenu(rcp.fcode, rcp.hasDelivery())
        val order = orderRepository.fetchByCode(rcp.id) ?: rcp
        if (loadItemsFor(order).isNotEmpty()) onReady()
    }

    // The profile's save (MultiActionCoroutine cases 5, 6) reaches the back end as `repository.service`.
    val service: AppRepository get() = this

    /** The member's id with the image server: the phone number this device signs in with. */
    val userId: String get() = api.phoneNumber

    /** Keeps [image] as the member's profile, shown on the pickup screen when [show] ([OrderRepository.updateProfileImage]). */
    suspend fun updateProfileImage(image: String, show: Boolean): Boolean = api.updateProfileImage(image, show)
        // taken: the profile is read again into [snsProfile], which the more tab's picture and the settings' pickup switch show
        .also { taken -> if (taken) kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { api.profileImage() }
            ?.let { saved -> snsProfile.value = app.model.Profile2(snsProfile.value, 0, "", "", saved.image, saved.eti, saved.show, 0x0E) } }

    // The simple order page orders a preset now
    /**
     * Order the preset [order] again at its store: the store's menus are loaded for it when they
     * are not held, and [onReady] runs (the caller goes on with the order) once menus of the preset
     * are still sold there; nothing happens when none is. [position] is where the member is.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun requestOrder(context: android.content.Context, order: com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder, position: com.cylador.foodproapp.syvavia.data.common.Position, onReady: () -> Unit) {
        if (shouldLoadStore(order.fcode, order.place == 2)) loadStore(order.fcode, order.place == 2)
        if (getOrderMenus(order).isNotEmpty()) onReady()
    }

    // The home tab (ui.home.HomeViewModel).

    /** The home tab's sources: the signed-in member and the back end of its contents. */
    val homeDataSource = HomeDataSource(this)

    /** When the home contents were last asked to load afresh (a home load runs on each new time). */
    val bannerFlow = state.StateFlows.create()

    /** When the membership part of the home (stamps, coupons) was last asked to load afresh. */
    val popupFlow = state.StateFlows.create()

    /** The codes of the member's own stores (the home list's "my store" section marks them). */
    val giftFlow = MutableStateFlow<List<Int>>(emptyList())

    /** The store the member orders from, as the home tab reads it (its menus for the home cards). */
    val storeSource = SelectedStoreSource(this)

    /** The store of order setting [fcode], as the home tab names it (the name it opens a menu detail with). */
    fun findCategory(fcode: Int): app.store.Store? = findStore(fcode)

    /** Picks [config] as the order setting before the home tab opens the menus ([selectStore]). */
    fun setCategory(config: Config2) = selectStore(config)

    /** Menu [itemId] of store [storeId] for [brandId] (the store's order type), as the home cards look it up ([getMenuItem]). */
    fun getMenu(storeId: Int, brandId: Int, itemId: Int): Pair<MenuItem, Boolean>? = getMenuItem(storeId, brandId, itemId)

    // The order's alliance coupon sheet (AllianceCouponViewModel).

    /** Loads the member's coupons for an order at the store chosen ([loadMembership]). */
    suspend fun loadCoupons() = loadMembership(configFlow.value.fcode)

    /** Loads the member's coupons again ([fetchCoupons]; [force]: even when some are loaded). */
    suspend fun reloadOrders(force: Boolean) {
        fetchCoupons(force)
    }

    /** The member's coupons as loaded last ([couponCache]), as the alliance coupon sheet names them. */
    val couponList: StateFlow<List<com.cylador.foodproapp.syvavia.data.membership.Coupon>>
        get() = couponCache.coupons

    // The order's promotion code sheet (PromotionViewModel).

    /** The back end's repository ([dataSource]), as the promotion sheet names it. */
    val remoteDataSource: OrderRepository
        get() = dataSource

    /** The promotions the member entered on the order's promotion sheet (OrderActivityCallback case 5): the order's [promotions]. */
    @JvmField val codesFlow = promotions

    /** Makes store [fcode] the order's store (the order screen's store choice, [selectStore]). */
    fun setFcode(fcode: Int) = selectStore(fcode)

    // The store picked on the menu screen's store choice (MenuResultHandler)

    /** Makes store [fcode] the menu screen's store ([selectStore]). */
    fun applyFcode(fcode: Int) = selectStore(fcode)

    /** Makes [place] (a PickupType id) the order's place at the current store. */
    fun setPlace(place: Int) {
        configFlow.value = Config2(configFlow.value.fcode, place)
    }

    /** [setPlace] as the menu screen's first state names it (MenuActionLambda kind 1: 99, no place). */
    fun select(place: Int) = setPlace(place)

    /** [setPlace] as the menu detail's first state names it (MenuDetailCallback's default case: 99, no place). */
    fun setPlaceType(place: Int) = setPlace(place)

    // The gift card order's payment

    /**
     * The NICE payment of the gift card order [id] (its payment request number): approved, with the
     * back end's message; null while the back end has no answer for it.
     */
    suspend fun fetchPaymentResult(id: Int): Pair<Boolean, String>? =
        orderRepository.fetchNiceAuthResult(id.toString())?.let { (it.status == 1) to (it.message ?: "") }

    // The gift card order's cancel (OrderHistoryDetailViewModel.cancelPayments)

    /** The answer of the last NICE gift cancel ([checkPayment], [checkPartialPayment]); null before one. */
    @Volatile
    private var lastCancel: NiceCancelAnswer? = null

    /**
     * Cancels the whole NICE gift payment [cardId] (a gift card order's payment) through the query
     * API, as NiceGiftFailWorker does: whether it was cancelled, with the answer's message; null
     * when the payment or the answer can't be had.
     */
    suspend fun checkPayment(cardId: Int): Pair<Boolean, String>? =
        cancelNiceGift(cardId) { com.cylador.foodproapp.syvavia.network.model.NiceGiftCancelRequestParameter(it) }

    /** Cancels [amount] of the NICE gift payment [cardId], for the order's card [detailId] (a partial cancel): as [checkPayment]. */
    suspend fun checkPartialPayment(cardId: Int, amount: Int, detailId: Int): Pair<Boolean, String>? =
        cancelNiceGift(cardId) { com.cylador.foodproapp.syvavia.network.model.NiceGiftCancelRequestParameter(it, amount, detailId) }

    /** The last cancel's answer (its error code, 0 when it went through, and its message; null when it got none), read after a cancel failed. */
    suspend fun refreshOrders(): NiceCancelAnswer? = lastCancel

    /** The same answer, as the gift order's cancel (MultiActionCoroutine case 0) reads it when the cancel gave none. */
    suspend fun checkResult(): NiceCancelAnswer? = lastCancel

    private suspend fun cancelNiceGift(
        cardId: Int,
        parameter: (payment.approval.NiceGiftApprovalResult) -> com.cylador.foodproapp.syvavia.network.model.NiceGiftCancelRequestParameter,
    ): Pair<Boolean, String>? {
        // A cancel that gets no answer leaves none, so an earlier cancel's answer is not read as its own
        lastCancel = null
        val approval = orderRepository.requestRecord(cardId) ?: return null
        val answer = try {
            (queryApi as com.cylador.foodproapp.syvavia.network.SyvaviaQueryApiService)
                .cancelNiceGift(com.cylador.foodproapp.syvavia.network.model.NiceGiftCancelRequest(parameter = parameter(approval)))
        } catch (e: Throwable) {
            com.lantevik.utils.LLog.e(e)
            return null
        }
        val cancelled = answer.resultCode == com.cylador.foodproapp.syvavia.network.model.NiceGiftCancelResult.RESULT_SUCCESS_CODE
        val message = answer.resultMsg ?: answer.errorMsg ?: ""
        lastCancel = NiceCancelAnswer(if (cancelled) 0 else answer.resultCode?.toIntOrNull() ?: -1, message)
        return cancelled to message
    }

    // The sold-out menu screen (OrderDisableMenuActivity's OptionSyncCoroutine).

    /** The order's store and place ([configFlow]) and the pending order's menus ([orderItems]), as the screen's view model names them. */
    val orderList: StateFlow<Config2>
        get() = configFlow
    val storeList: StateFlow<List<com.cylador.foodproapp.syvavia.data.menu.MenuData>>
        get() = orderItems

    /** The stores whose disabled categories and options are loaded, by (fcode, delivery). */
    private val disabledMenusLoaded = java.util.Collections.synchronizedSet(HashSet<Pair<Int, Boolean>>())

    /** Whether the disabled categories and options of store [fcode] must be asked: a delivery order's, not loaded yet. */
    fun needsOptionRequest(fcode: Int, delivery: Boolean): Boolean = delivery && (fcode to delivery) !in disabledMenusLoaded

    /** Asks the disabled categories and options of store [fcode] ([OrderRepository.loadDisabledMenus]). */
    suspend fun requestOptions(fcode: Int, delivery: Boolean) {
        if (orderRepository.loadDisabledMenus(fcode)) disabledMenusLoaded.add(fcode to delivery)
    }

    /** The menus [menuCodes] of store [fcode] as cart menus with their default options ([loadMenus]); with [available], only those on sale today. */
    fun getMenus(fcode: Int, storeCode: Int, menuCodes: List<Int>, available: Boolean): List<Menu> =
        loadMenus(fcode, storeCode, menuCodes.joinToString(","), available).map { Menu(it, it.item.id.toLong()) }

    /** The first of [menus] that store [fcode] does not take now ([OrderRepository.checkMenuState]); (0, 0) when all are taken or the call fails. */
    suspend fun checkMenuState(fcode: Int, storeCode: Int, menus: List<Menu>, menuOnly: Boolean): Pair<Int, Long> =
        orderRepository.checkMenuState(fcode, menus.map { it.id }, menuOnly) ?: Pair(0, 0L)
}

/** A NICE gift cancel's answer: its error code ([red], 0 when cancelled) and message. */
class NiceCancelAnswer(@JvmField val red: Int, @JvmField val errorMessage: String) {
    /** The names MultiActionCoroutine case 0 reads. */
    val resultCode: Int get() = red
    val message: String get() = errorMessage
}

/** The home tab's sources, as HomeViewModel reads them (`appRepository.homeDataSource`). */
class HomeDataSource(private val repository: AppRepository) {
    /** The signed-in member ([MemberStore.memberFlow]): the home title and badges follow it. */
    val memberFlow: kotlinx.coroutines.flow.StateFlow<com.cylador.foodproapp.syvavia.data.common.Login>
        get() = repository.session.memberFlow

    /** The home screen's bottom title for [position] and, with [withContents], its cards ([OrderRepository.getBottomContents]). */
    suspend fun getBottomContents(position: com.cylador.foodproapp.syvavia.data.common.Position, withContents: Boolean) =
        repository.orderRepository.getBottomContents(position, withContents)

    /** The home header's top contents to pick a recommendation from ([OrderRepository.fetchTopContents]). */
    suspend fun getRecommendMenus(): List<home.model.HomeInteractiveData>? = repository.orderRepository.fetchTopContents()

    /** The cards the home sheet's content of [linkType] links to, near [position] ([OrderRepository.fetchBottomMenuItems]). */
    suspend fun getBottomContentItems(linkType: home.model.HomeCustomType, position: com.cylador.foodproapp.syvavia.data.common.Position) =
        repository.orderRepository.fetchBottomMenuItems(linkType, position)

    /** The member whose past orders the home list shows ([memberFlow]; HistoryLoadCoroutine kind 2 loads them). */
    val orderHistoryFlow: kotlinx.coroutines.flow.StateFlow<com.cylador.foodproapp.syvavia.data.common.Login>
        get() = memberFlow
}

/** The chosen store of the home tab (HomeViewModel reads `storeSource.selectedStore.value`): the cart's store. */
class SelectedStoreSource(repository: AppRepository) {
    @JvmField val selectedStore: kotlinx.coroutines.flow.StateFlow<app.model.Config2> = repository.cartFlow
}

/** The stamps that fill one coupon (the stamp card's size). */
const val STAMPS_PER_COUPON = 10

/** How long a loaded store list counts as current (AppRepository.isStoreListExpired), in ms. */
const val STORE_LIST_LIFETIME = 10 * 60 * 1000L

/** The member's coupons as last loaded by [AppRepository.fetchCoupons]. */
class CouponCache {
    @JvmField val coupons = MutableStateFlow<List<com.cylador.foodproapp.syvavia.data.membership.Coupon>>(emptyList())
}

/** The stores loaded last, as the menu screen reads them (AppRepository.storeState). */
class StoreList(@JvmField val stores: List<app.store.Store>)

/** The member's simple orders as the simple-order page reads them (AppRepository.orderStore). */
class SimpleOrderStore(private val repository: AppRepository) {
    /** The simple orders ([AppRepository.simpleOrders] once loaded, else from the back end); null when the call fails. */
    suspend fun loadAll(): List<com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder>? {
        repository.simpleOrders.value?.let { return it }
        return repository.orderRepository.loadSimpleOrders()?.also { repository.simpleOrders.value = it }
    }

    /**
     * Deletes simple order [id] at the back end ([OrderRepository.deleteSimpleOrder]), as the
     * simple-order page's delete calls it: true once deleted; the orders loaded last are dropped then.
     */
    suspend fun exists(id: Any?): Boolean {
        val deleted = repository.orderRepository.deleteSimpleOrder(id as Int)
        if (deleted) repository.clearState()
        return deleted
    }
}

/**
 * The event list the event screen shows (AppRepository.eventManager), as loaded last; no value
 * before the first load (the screen's observer, CallbackDispatcher case 2, reads a loaded list).
 */
class EventManager {
    val mutableEventList = androidx.lifecycle.MutableLiveData<List<com.cylador.foodproapp.syvavia.data.event.Banner>>()
}
