package app.address

import app.menu.Discount
import app.menu.ItemLoad
import app.menu.Menu
import app.menu.MenuItem
import app.menu.MenuOption
import app.menu.Option
import app.remote.OrderRepository
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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
    // The bodies of these suspend functions are not in the decompiled tree: each reports no result
    // (null), as a failed request does. Replace one with its real request once the procedure it
    // ran is known.

    /** Resumed by FlaggedContinuation. */
    suspend fun reload(arg0: Boolean): Any? = null

    /** Resumed by IteratorContinuation. */
    suspend fun syncAll(): Any? = null

    /**
     * Asked by PayPointFailWorker for the result of a failed point payment: "" means settled,
     * any other text is an error, null means no answer (as here: the request is not in the tree).
     */
    suspend fun requestPayPointResult(): String? = null

    /** Resumed by LoadPageContinuation. */
    suspend fun loadPage(arg0: Int): Any? = null

    /** Resumed by PositionContinuation. */
    suspend fun resolvePosition(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Boolean, arg6: Any?): Any? = null

    /** Resumed by PositionContinuation2. */
    suspend fun resolveStore(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Boolean, arg4: Any?, arg5: Any?, arg6: Boolean): Any? = null

    /** Resumed by PrepareOrderContinuation. */
    suspend fun prepareOrder(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? = null

    /** Resumed by PriceContinuation. */
    suspend fun computePrice(): Any? = null

    /** Resumed by RcpBenefitContinuation. */
    suspend fun resolveBenefit(arg0: Int, arg1: Int, arg2: Any?, arg3: Any?): Any? = null

    /** Resumed by RcpContinuation. */
    suspend fun processRcp(arg0: Any?): Any? = null

    /** Resumed by ReloadContinuation. */
    suspend fun reload(): Any? = null

    /** Resumed by StateMapContinuation. */
    suspend fun fetchMenus(arg0: Int, arg1: Boolean): Any? = null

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

    /** The order setting, as the store list names it. */
    val orderSettings: StateFlow<Config2>
        get() = configFlow

    /** Resumed by StepPContinuation. */
    suspend fun loadSavedState(): Any? = null

    /** Resumed by StepQContinuation. */
    suspend fun loadStoreDetail(arg0: Int): Any? = null

    /** Resumed by StepRContinuation. */
    suspend fun resolveDelivery(arg0: Any?, arg1: Any?): Any? = null

    /** Resumed by StepTContinuation. */
    suspend fun loadItemPrices(arg0: Int, arg1: Int, arg2: Any?, arg3: Boolean): Any? = null

    /** Resumed by StepVContinuation. */
    suspend fun loadItemOptions(arg0: Int, arg1: Int, arg2: Any?, arg3: Boolean): Any? = null

    /** Resumed by StepWContinuation. */
    suspend fun syncStores(arg0: Int): Any? = null

    /** Resumed by StepXContinuation. */
    suspend fun loadCoupons(arg0: Int, arg1: Int, arg2: Int): Any? = null

    /** Resumed by StepYContinuation. */
    suspend fun fetchBenefits(arg0: Int): Any? = null

    /** Resumed by StoreAddressContinuation. */
    suspend fun storeAddress(arg0: Any?): Any? = null

    /** Resumed by StoreBannerContinuation. */
    suspend fun poll(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? = null

    /** Resumed by StoreKeyContinuation. */
    suspend fun critical(arg0: Any?): Any? = null

    /** Resumed by StoreLoadContinuation. */
    suspend fun readState(): Any? = null

    /** Resumed by StoreNullableContinuation. */
    suspend fun queryItemsNullable(arg0: Any?): Any? = null

    /** Resumed by StoreOrderContinuation. */
    suspend fun track(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? = null

    /** Resumed by StoreOrderTimedContinuation. */
    suspend fun latchOrder(arg0: Any?, arg1: Int, arg2: Int, arg3: Boolean): Any? = null

    /** Resumed by StoreQueryContinuation. */
    suspend fun query(arg0: Int, arg1: Int, arg2: Int): Any? = null

    /** Resumed by StoreRefreshContinuation. */
    suspend fun updateLocation(): Any? = null

    /** Resumed by StoreSetupContinuation. */
    suspend fun initStorage(arg0: Any?): Any? = null

    /** Resumed by StoreSyncContinuation. */
    suspend fun queries(arg0: Int, arg1: Int, arg2: Int): Any? = null

    /** Resumed by StoreTimedContinuation. */
    suspend fun latch(arg0: Any?, arg1: Int, arg2: Int, arg3: Boolean): Any? = null

    /** Resumed by StoreTrackContinuation. */
    suspend fun menu(arg0: Int, arg1: Int, arg2: Any?, arg3: Boolean): Any? = null

    /** Resumed by StoreUpdateContinuation. */
    suspend fun initialize(): Any? = null

    /** Resumed by StoreVersionContinuation. */
    suspend fun prepare(): Any? = null

    /** Resumed by StoreWriteContinuation. */
    suspend fun commit(arg0: Int): Any? = null

    /** Resumed by TargetContinuation. */
    suspend fun updateTarget(arg0: Any?, arg1: Any?): Any? = null

    /**
     * Called by IntroActivity when the intro screen opens (helper "start"). Reports no result, as
     * the other entry points above, until the reload it ran is known.
     */
    suspend fun refresh(): Any? = null

    /**
     * The menu data of the store loaded last (items, options and the special menu lists), null
     * until a load finished. Screens observe it; [loadItems] replaces it.
     */
    @JvmField
    val itemLoad: MutableStateFlow<ItemLoad?> = MutableStateFlow(null)

    /** The menus built last from cart or order rows (MenuMapLambda publishes them). */
    @JvmField
    val menus: MutableStateFlow<List<Menu>> = MutableStateFlow(emptyList())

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
     * Null when one of them is not among the loaded options, so the caller drops the menu.
     */
    fun findOptions(storeId: Int, categoryId: Int, itemId: Int, ice: Int, optionIds: List<*>): List<MenuOption>? {
        val loaded = itemLoad.value?.options?.filterIsInstance<Option>() ?: return if (optionIds.isEmpty()) emptyList() else null
        val result = ArrayList<MenuOption>()
        for (id in optionIds) {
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

    companion object {
        /** Publishes a finished menu load (RepoLambda runs it on the main dispatcher). */
        @JvmStatic
        fun loadItems(repository: AppRepository, itemLoad: ItemLoad) {
            repository.itemLoad.value = itemLoad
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
    }

    /**
     * The order setting: the chosen store (fcode, 0 for none) and the order place (2 for
     * delivery). The store screens set it when a store is picked; the menu and store-result
     * screens read it.
     */
    @JvmField
    val configFlow: MutableStateFlow<Config2> = MutableStateFlow(Config2(0, 0))

    /** The order setting, as the store-result screen names it. */
    val appSettings: StateFlow<Config2>
        get() = configFlow

    /** Picks [config] as the order setting. */
    fun selectStore(config: Config2) {
        configFlow.value = config
    }
}
