package com.cylador.foodproapp.syvavia.ui.home

import app.address.AppRepository
import app.menu.MenuItem
import app.model.Config2
import app.order.OrderLine
import app.order.Rcp
import app.remote.OrderRepository
import app.store.StoreStatus
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.data.event.Banner
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder

// The names HomeLoadCoroutine (the home's load, launched by HomeRefreshCoroutine kind 3) calls
// on the app's repositories and data, joined to the members that do that work.

/** The title text of a simple order's distinct menu names ([NameTransform]). */
typealias ItemNameTransform = NameTransform

/** The event summary of the home: the title of the running event first listed and how many events run. */
data class HomeSummary(val title: String, val count: Int)

/** A store near the member: its state, as the home list's store status section lists it (store.NearbyStore is this class too). */
typealias NearbyStore = StoreStatus

/** The code of the store whose state this is. */
val StoreStatus.storeCode: Int get() = fcode

/** The store's name, the title of its row in the store status section ([StoreStatus.message]). */
var StoreStatus.storeName: String
    get() = message
    set(value) {
        message = value
    }

/**
 * A past order of the member ([rcp], `d2md_syvavia_select_my_rcp_3`) as the home's recent take-outs
 * read it: its menu lines (with their menus and options once looked up), and the store name, title
 * and picture that the load gives it.
 */
class HomeOrderHistory(@JvmField val rcp: Rcp) {
    class Place(@JvmField val code: Int)

    /** A cancelled order is not shown. */
    val isHidden: Boolean get() = rcp.dateCancel.isNotEmpty()
    /** The order's place (common.PickupType's code: 1 take-out). */
    val orderType: Int get() = rcp.receiveType.code
    val storeCode: Int get() = rcp.fcode
    val store: Place = Place(rcp.fcode)
    /** The menus and options ordered: two orders of the same store with the same keys are one. */
    val itemKey: String get() = rcp.joinItemIds
    val optionKey: String get() = rcp.joinOptionIds
    val itemCount: Int get() = rcp.count
    @Suppress("UNCHECKED_CAST")
    val lines: List<OrderLine> = rcp.buildOptionList() as List<OrderLine>
    @Volatile var storeName: String = ""
    @Volatile var itemTitle: String = ""
    @Volatile var itemTitleHtml: String = ""
    @Volatile var imageUrl: String = ""
}

/** As [OrderLine.setItem]. */
fun OrderLine.updateItem(item: MenuItem) = setItem(item)

/** As [OrderLine.setOptions]. */
fun OrderLine.updateOptions(options: List<app.menu.MenuOption>) = setOptions(options)

/** The line's menu once looked up ([OrderLine.getItem]). */
val OrderLine.menuItem: MenuItem? get() = item

/** How many times each of the line's option ids was chosen, by position of [OrderLine.optionIds]. */
val OrderLine.optionCounts: List<Int> get() = optionIds.map { id -> optionIds.count { it == id } }

/** The menu's picture (its hot thumbnail, [MenuItem.getImageUrl] type 0). */
val MenuItem.imageUrl: String get() = getImageUrl(0)

/** The store code of the chosen store's menus ([Config2.getBrandId]). */
val Config2.brandCode: Int get() = brandId

/** The chosen store of the home ([AppRepository.storeSource]'s selected store). */
val AppRepository.currentStore get() = storeSource.selectedStore

/** Whether the chosen store's menus are to be loaded again ([AppRepository.needsSync]). */
fun AppRepository.needsSync(): Boolean {
    val store = currentStore.value
    return needsSync(store.fcode, store.isEnabled())
}

/** Loads the chosen store's menus ([AppRepository.sync]). */
suspend fun AppRepository.sync() {
    val store = currentStore.value
    sync(store.fcode, store.isEnabled())
}

/** Menu [itemId] of the loaded menus, with whether store [storeCode] sells it ([AppRepository.getMenu]). */
fun AppRepository.fetchItem(brandCode: Int, storeCode: Int, itemId: Int): Pair<MenuItem, Boolean>? =
    getMenu(storeCode, brandCode, itemId)

/** Whether the member's stamps of [type] were loaded (the stamp page was shown), so that the load refreshes them. */
fun AppRepository.hasStamp(type: Int): Boolean = type == constant.StampTypes.main && lastUpdated > 0L

/** Loads the member's stamps again ([AppRepository.fetchStamp]); only when [force] or never loaded. */
suspend fun AppRepository.refreshStamps(force: Boolean) {
    if (force || lastUpdated == 0L) fetchStamp()
}

/** The number of the back end's notices (`d2md_syvavia_select_app_event_banner_list_1`, category notice) that the home counts. */
suspend fun OrderRepository.fetchUnreadCount(): Int? = fetchBanners(Banner.NOTICE)?.size

/** The running events: the title of the first and their number; null when the call fails. */
suspend fun OrderRepository.fetchEvent(): Pair<String, Int>? =
    fetchBanners(Banner.EVENT)?.let { (it.firstOrNull()?.title ?: "") to it.size }

/** The stores near [position] with their state ([OrderRepository.fetchStoreStatuses]). */
suspend fun OrderRepository.fetchNearbyStores(position: Position): List<NearbyStore>? = fetchStoreStatuses(position)

/** The member's simple orders (`d2md_syvavia_select_simple_order_3`). */
suspend fun OrderRepository.fetchRecentOrders(): List<SimpleOrder>? = loadAll()

/** The store codes the member keeps as own stores (`bana_app_my_franchise_select_1`). */
suspend fun OrderRepository.fetchFavorites(): List<Int>? = flushPending()

/** The member's orders from [dateFrom] to [dateTo] ([OrderRepository.loadByDateRange]). */
suspend fun OrderRepository.fetchOrderHistory(dateFrom: java.util.Date, dateTo: java.util.Date): List<HomeOrderHistory>? =
    loadByDateRange(dateFrom, dateTo)?.map { HomeOrderHistory(it) }

/**
 * The gift card designs that the home's footer shows ([OrderRepository.fetchGiftCards],
 * `bana_app_gift_message_card_select`): the load keeps the first design of each category.
 */
suspend fun OrderRepository.fetchCategories(): List<CategoryName>? = fetchGiftCards()

/** A gift card design as the home's load groups it ([name], its category). */
typealias CategoryName = app.creators.GiftCard

/** The design's category, by which the home's load keeps one design each. */
val app.creators.GiftCard.name: String get() = category

// The names ResolvePositionContinuation's steps call (the home's reloads by label: the store
// sheet, the header's recommendation, the stores' states near the member).

/** The chosen store's source ([AppRepository.storeSource]). */
val AppRepository.settingsStore get() = storeSource

/** The chosen store ([app.address.SelectedStoreSource.selectedStore]). */
val app.address.SelectedStoreSource.config get() = selectedStore

/** The member's simple orders ([HomeViewModel.orderItemsFlow]). */
@Suppress("UNCHECKED_CAST")
val HomeViewModel.orderCountFlow get() = orderItemsFlow as kotlinx.coroutines.flow.MutableStateFlow<List<SimpleOrder>>

/** As [HomeViewModel.loadBottomContents]. */
suspend fun HomeViewModel.loadBottomContent(
    selectedStore: Config2,
    position: Position,
    orders: List<SimpleOrder>,
    withContents: Boolean,
    withLinkItems: Boolean,
) = loadBottomContents(selectedStore, position, orders, withContents, withLinkItems)

/** Uptime of the last reload that found nothing ([HomeViewModel.lastFailedAt]). */
val HomeViewModel._searchLoadingState get() = lastFailedAt

/** The header's recommendation ([HomeViewModel.loadRecommendMenu]: its menus looked up in the loaded menus). */
suspend fun HomeViewModel.loadMenuItems() = loadRecommendMenu()

/** The stores' states near the member ([HomeViewModel.menuItemsFlow]: the home's store status section reads them). */
val HomeViewModel._orderItemsFlow get() = menuItemsFlow

/** The back end's store calls ([AppRepository.orderRepository]). */
val AppRepository.storeService get() = orderRepository

/** The stores' states near [position] ([OrderRepository.fetchStoreStatuses]). */
suspend fun OrderRepository.reloadStoreList(position: Position): List<StoreStatus>? = fetchStoreStatuses(position)

/** The store code a store's state is kept under. */
val StoreStatus.bid: Int get() = fcode

/** The orders waiting at a store and the store's message about them. */
class StoreWait(@JvmField val waiting: Int, @JvmField val message: String)

/** The orders waiting at store [bid] and its message (`bana_app_franchise_wait_select_1`); null when the call fails. */
suspend fun AppRepository.getDeliverySettingByBid(bid: Int): StoreWait? =
    orderRepository.saveOrderInBackground(bid, false)?.let { StoreWait(it.first, it.second) }
