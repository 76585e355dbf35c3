package com.cylador.foodproapp.syvavia.ui.order

import app.address.AppRepository
import app.membership2.CategoryFilter
import app.membership2.Point
import app.menu.Menu
import app.menu.MenuItem
import app.model.Config2
import app.remote.DeliveryFeeRequest
import app.remote.OrderRepository
import app.store.Store
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import delivery.DeliveryConfig
import delivery.DeliveryInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import model.PayType
import s6.FranchisePayInfo

/*
 * The names the checkout load (OrderCheckCoroutine, another decompile of OrderViewModelActions
 * case 12) gives the order's parameter, repositories and models, joined to the members that hold them.
 */

/** Nothing is loaded while the order is being paid ([LoadParameter.paying]). */
val LoadParameter.isDelay: Boolean get() = paying
/** The order's store and place ([LoadParameter.config]). */
val LoadParameter.target: Config2 get() = config
/** The pending order's menus ([LoadParameter.datas]). */
val LoadParameter.menus: List<*> get() = datas
/** The delivery set-up of the order ([LoadParameter.deliveryConfig]). */
val LoadParameter.deliveryInfo: DeliveryConfig get() = deliveryConfig
/** The member's benefits ([LoadParameter.membershipParameter]). */
val LoadParameter.membership: MembershipParameter get() = membershipParameter

/** The order's place code ([Config2.place]), which decides the cup (store, take-out, tumbler, ...). */
val Config2.cupType: Int get() = place

/** The delivery address's details ([DeliveryConfig.address]). */
val DeliveryConfig.detail: Address get() = address
/** The delivery areas of the stores that serve the address ([DeliveryConfig.areas]). */
val DeliveryConfig.stores: List<delivery.DeliveryArea> get() = areas
/** The legal district code of the address ([Address.bCode]). */
val Address.code: String get() = bCode

/** The promotion codes the member applied ([MembershipParameter.promotions]). */
val MembershipParameter.promotionCodes: List<CategoryFilter> get() = promotions.filterIsInstance<CategoryFilter>()
/** The member's local-store (event) coupons ([MembershipParameter.lsmCoupons]). */
val MembershipParameter.eventCoupons: List<Coupon> get() = lsmCoupons.filterIsInstance<Coupon>()

/** Whether the code applies to one of [menus] at store [fcode] ([CategoryFilter.matchesAnyMenu]). */
fun CategoryFilter.isApplicable(fcode: Int, menus: List<Menu>): Boolean = matchesAnyMenu(fcode, menus)
/** The pay methods of [methods] the code allows ([CategoryFilter.filterByJoinPay]). */
fun CategoryFilter.filterPayMethods(methods: List<PayType>): List<PayType> = filterByJoinPay(methods)

/** How soon the coupon expires, sooner first ([Coupon.sortExpiration]). */
val Coupon.expireDate: Int get() = sortExpiration
/** Whether the points may pay at [store] ([Point.isApplicable]; alliance points not where [allianceDisabled]). */
fun Point.isAvailable(store: Store, allianceDisabled: Boolean): Boolean = isApplicable(store, allianceDisabled)
/** Alliance points are of type 5 (the ones a store may refuse, [Point.isApplicable]). */
val Point.isAlliance: Boolean get() = type == 5

/** Charge and discount of the menu at place [cupType] ([Menu.calcPrice]). */
fun Menu.countsFor(cupType: Int): kotlin.Pair<Int, Int> = calcPrice(cupType)
/** The menu's code ([MenuItem.id]). */
val MenuItem.menuCode: Int get() = id
/** A drink: a hot or iced menu that is no dessert and no goods ([MenuItem.isCustomizable]). */
val MenuItem.isDrink: Boolean get() = isCustomizable()
/** A drink may be wrapped when it is served hot or iced ([MenuItem.hasIceHotOption]). */
val MenuItem.hasPackingOption: Boolean get() = hasIceHotOption()
/** Goods (MD menus, gift certificates) are not packed with the order ([MenuItem.isMdMenu]). */
val MenuItem.isPackingExcluded: Boolean get() = isMdMenu()
/** A gift certificate is bought without coupons or points ([MenuItem.giftCert]). */
val MenuItem.isBenefitExcluded: Boolean get() = giftCert

/** Whether the back end can be asked ([OrderRepository.isFullyReady]). */
fun AppRepository.isReady(): Boolean = AppRepository.isReady(this)
/** Loads the member's coupons for the order ([AppRepository.loadMembership]). */
suspend fun AppRepository.loadCache() = loadMembership(0)
/** Whether the menus of store [fcode] must be loaded again ([AppRepository.checkPickupAvailable]). */
fun AppRepository.needsStoreUpdate(fcode: Int, delivery: Boolean): Boolean = checkPickupAvailable(fcode, delivery)
/** Loads the menus of store [fcode] ([AppRepository.reserveStore]). */
suspend fun AppRepository.updateStore(fcode: Int, delivery: Boolean) = reserveStore(fcode, delivery)

/**
 * The pending order's [menus] as store [fcode] sells them at place [cupType] (app.address.MenuMapLambda
 * builds them from the menu data held; a menu the store no longer sells is dropped when [drop]).
 */
suspend fun AppRepository.loadCartMenus(fcode: Int, cupType: Int, menus: List<*>, drop: Boolean): List<Menu> {
    val delivery = common.PickupType.of(cupType) == common.PickupType.Delivery
    val build = app.address.MenuMapLambda(menus.filterIsInstance<com.cylador.foodproapp.syvavia.data.menu.MenuData>(),
        this, fcode, 0, drop, delivery, null, 0)
    return (build.invokeSuspend(Unit) as List<*>).filterIsInstance<Menu>()
}

/** The promotion codes applied to the order ([AppRepository.promotions]) as they stand now. */
val AppRepository.promotionCodes: StateFlow<List<CategoryFilter>>
    get() = MutableStateFlow(promotions.value.filterIsInstance<CategoryFilter>()).asStateFlow()
/** The order's promotion codes, which the checkout load replaces with the codes checked again. */
val AppRepository.promotionCodeState: MutableStateFlow<List<Any>> get() = promotions

/** The number the order being made gets among the member's orders of today ([OrderRepository.getOrderIds]). */
suspend fun OrderRepository.loadOrderNumber(): OrderNumber? = getOrderIds()?.let { OrderNumber(it.size + 1) }
/** Store [fcode]'s state (1 open; `bana_app_franchise_delay_state_1`); null when it is not listed or the call fails. */
suspend fun OrderRepository.getStoreStatus(fcode: Int): Int? =
    fetchStoreStatuses(Position())?.firstOrNull { it.fcode == fcode }?.status
/** The stores' states near [position] ([OrderRepository.fetchStoreStatuses]). */
suspend fun OrderRepository.getNearbyStores(position: Position): List<app.store.StoreStatus>? = fetchStoreStatuses(position)
/** Checks promotion [code] on the menus [menuCodes] at store [fcode] ([OrderRepository.checkPromotionCode]). */
suspend fun OrderRepository.checkPromotionCodes(fcode: Int, code: String, menuCodes: String): Pair<String, List<CategoryFilter>?>? =
    checkPromotionCode(fcode, code, menuCodes)
/** Whether store [storeId] delivers the order to [address] ([OrderRepository.checkDeliveryStores]). */
suspend fun OrderRepository.checkDeliveryArea(storeId: Int, otherStoreIds: String, address: Address, menuCodes: String, optionCodes: String): Pair<String, List<Int>>? =
    checkDeliveryStores(storeId, otherStoreIds, address, menuCodes, optionCodes)

/**
 * The delivery fee of store [fcode] for a delivery to [position] (`bana_app_delivery_fee_message_select_1`,
 * [DeliveryFeeRequest]); null when the back end does not answer or the address is outside the
 * store's delivery area (a negative fee).
 */
suspend fun OrderRepository.getDeliveryFee(fcode: Int, position: Position, menuCodes: String, detail: String, amount: Int): DeliveryInfo? {
    val answer = withContext(Dispatchers.IO) {
        DeliveryFeeRequest(this@getDeliveryFee, fcode, true, menuCodes, common.PickupType.Delivery.code, position, detail, false, amount, null).invoke(this)
    } ?: return null
    return if (answer.first < 0) null else DeliveryInfo(priceDefaultRadius = answer.first, orderPrice = amount)
}

/** The mobile pay methods offered when the order takes no benefits: the NICE page's order methods ([OrderRepository.fetchChargePayTypes]). */
suspend fun OrderRepository.getDefaultPayMethods(): List<PayType>? = fetchChargePayTypes()?.filter { !it.isGift }
/** Which app payments store [fcode] takes ([OrderRepository.loadById]). */
suspend fun OrderRepository.getPayMethods(fcode: Int): FranchisePayInfo? = loadById(fcode)

/**
 * The mobile pay methods a store's pay set-up switches on: the registered card ([PayType.Syvavia])
 * with its card pay, the NICE page's order methods with its NICE card pay.
 */
val FranchisePayInfo.methods: List<PayType>
    get() = (if (banaCardPay != 0) listOf(PayType.Syvavia) else emptyList()) +
        (if (niceCardPay != 0) PayType.values().filter { it.isNicePg && !it.isGift } else emptyList())

/** The promotion codes among the benefits ([app.order.CartState.promotions]). */
val app.order.CartState.discountCodes: List<CategoryFilter> get() = promotions

/**
 * Whether drinks of this place may be wrapped or get a carrier: those that leave the store
 * (take-out, the member's tumbler, an outside container), not those drunk in the store.
 */
val common.PickupType.supportsPacking: Boolean
    get() = this == common.PickupType.TakeOut || this == common.PickupType.Tumbler || this == common.PickupType.OutSide

/** The store's code ([app.store.StoreStatus.fcode]). */
val app.store.StoreStatus.storeId: Int get() = fcode

/** The saved setting [key], [default] when none is saved ([lc.SettingPreference.readValue]). */
fun lc.SettingPreference.get(context: android.content.Context, key: String, default: Any?): Any? =
    readValue(context, key, default)

/** The order screen's view model as the point sheet (point.PointFragment) names it. */
typealias OrderViewModel = OrderCheckViewModel
