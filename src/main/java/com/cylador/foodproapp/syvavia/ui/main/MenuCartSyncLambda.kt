package com.cylador.foodproapp.syvavia.ui.main

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
/* Aside with cases 2-4 below
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
*/
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartCallbackLambda
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartLoadContinuation
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupTypeFragment
import com.lantevik.utils.LLog
/* Aside with the cart sync of fromMainVM below
import entity.LoginKeyEntity
*/
/* Aside with case 3 below
import formatter.ItemFormatter
*/
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.menu.Menu
/* Aside with cases 2-4 below
import app.menu.FreeEventMenu
import app.order.Rcp
import repository.OrderRepository
import util.TextJoiner
*/

/**
 * [sourceType]ごとに処理を切り替えるコルーチン処理
 *
 * ```
 * 0. fromMainVM
 * 1. fromMenuDetailVM
 * 2. fromFreeEventVM
 * 3. fromRcp
 * 4（その他の値も含む）. fromSimpleOrder
 * ```
 */
class MenuCartSyncLambda : suspend (CoroutineScope) -> Any? {

	val sourceType: Int
	var p1: Any? = null
	val p2: Boolean
	val p3: Boolean
	val p4: Any?
	var intArg1: Int = 0
	var intArg2: Int = 0

	constructor(viewModel: MainViewModel, p2: Boolean, p3: Boolean) {
		sourceType = 0
		p4 = viewModel
		this.p2 = p2
		this.p3 = p3
	}

	/* Cases 2-4 aside: nothing constructs them; they end in OrderRepository.notify/notifyGroup, named only here
	   (nothing shows what they do). AppRepository.menu, loadItemsFor, getOrderMenus(SimpleOrder) build these menus.
	constructor(
		orderRepository: OrderRepository,
		intArg1: Int,
		intArg2: Int,
		freeEventMenu: FreeEventMenu,
		p2: Boolean,
		p3: Boolean
	) {
		sourceType = 2
		p1 = orderRepository
		this.intArg1 = intArg1
		this.intArg2 = intArg2
		p4 = freeEventMenu
		this.p2 = p2
		this.p3 = p3
	}

	constructor(
		source: Any?,
		orderRepository: OrderRepository,
		intArg1: Int,
		intArg2: Int,
		p2: Boolean,
		p3: Boolean,
		sourceType: Int
	) {
		this.sourceType = sourceType
		p1 = source
		p4 = orderRepository
		this.intArg1 = intArg1
		this.intArg2 = intArg2
		this.p2 = p2
		this.p3 = p3
	}
	*/

	constructor(p2: Boolean, activity: MenuDetailActivity, list: List<Menu>, p3: Boolean, intArg2: Int) {
		sourceType = 1
		this.p2 = p2
		p1 = activity
		p4 = list
		this.p3 = p3
		this.intArg2 = intArg2
	}

	override suspend fun invoke(scope: CoroutineScope): Any? {
		// The constructor picks sourceType, and each branch casts p1 and p4 back to the types that
		// constructor stored; any sourceType other than 0 to 3 is treated as a SimpleOrder, so a
		// wrong pairing fails here with a ClassCastException.
		return when (sourceType) {
			0 -> {
				fromMainVM(
					p1 = p4 as MainViewModel,
					p2 = p2,
					p3 = p3
				)
			}
			1 -> {
				fromMenuDetailVM(
					p1 = p1 as MenuDetailActivity,
					p2 = p4 as List<Menu>,
					p3 = p2,
					p4 = p3,
					intArg = intArg2
				)
			}
			/* Aside (cases 2-4: nothing builds them; see the constructors)
			2 -> {
				fromFreeEventVM(
					p1 = p1 as OrderRepository,
					p2 = intArg1,
					p3 = intArg2,
					p4 = p4 as FreeEventMenu,
					p5 = p2,
					p6 = p3
				)
			}
			3 -> {
				fromRcp(
					p1 = p1 as Rcp,
					p2 = p4 as OrderRepository,
					p3 = intArg1,
					p4 = intArg2,
					p5 = p2,
					p6 = p3
				)
			}
			else -> {
				fromSimpleOrder(
					p1 = p1 as SimpleOrder,
					p2 = p4 as OrderRepository,
					p3 = intArg1,
					p4 = intArg2,
					p5 = p2,
					p6 = p3
				)
			}
			*/
			else -> throw IllegalStateException("MenuCartSyncLambda case $sourceType is not in the build")
		}
	}

	/**
	 * 注文一覧を更新し、必要に応じてカート同期と状態更新を行う。
	 * 失敗時はログ出力のみ。
	 */
	private suspend fun fromMainVM(
		p1: MainViewModel,
		p2: Boolean,
		p3: Boolean
	) {
		val vm = p1
		val orderStatus = vm.orderStatus
		val orderCountFlow = vm.orderCountFlow
		val orderRepository = vm.orderRepository
		// Any failure, including a failed cart sync, is only logged, so the order-status refresh
		// is skipped if an earlier call throws.
		try {
			val orders = orderRepository.syncOrders()?.size
			if(orders != null) {
				// Writes only on change so collectors of the flow are not re-notified with an
				// equal value.
				if(orderCountFlow.value != orders) {
					orderCountFlow.value = orders
				}
				// The cart sync and login key save run only when the order load returned non-null.
				/* Aside: loginKeyRepository, LoginKeyEntity and syncCart's keyed answer are named only here
				if(p3) {
					val cart = orderRepository.apiRepository.syncCart()
					if(cart != null) {
						vm.loginKeyRepository.dao.insert(LoginKeyEntity(vm.session.login.value, cart.key))
					}
				}
				*/
			}
			if(p2) {
				val status = vm.updateOrderStatus()
				if(status != null && orderStatus.value != status) {
					orderStatus.value = status
				}
			}
		} catch (e: Throwable) {
			LLog.e(e)
		}
	}

	private suspend fun fromMenuDetailVM(
		p1: MenuDetailActivity,
		p2: List<Menu>,
		p3: Boolean,
		p4: Boolean,
		intArg: Int
	) {
		val activity = p1
		val cartItems = if(p3) activity.viewModel.syncCart(p2) else activity.viewModel.loadCartState(p2)
		if(p4){
			// Cancels any running update so only one cart load job per activity is active.
			activity.updateJob?.cancel()
			activity.updateJob = activity.lifecycleScope.launch(
				block = CartLoadContinuation(activity, intArg, 2, cartItems, null, 1)
			)
		}else {
			val fm = activity.supportFragmentManager
			val flagEnableTumbler =
				cartItems.count { it.item.isTumbler() } == 1
			val listener =
				CartCallbackLambda(activity, intArg, cartItems, 2)
			val bundle = bundleOf(
				"PickupKey_ENABLE_OUTSIDE" to false,
				"PickupKey_ENABLE_TUMBLER" to flagEnableTumbler,
				"PickupKey_ENABLE_DELIVERY" to true
			)
			val pickupTypeDialog = PickupTypeFragment()
			pickupTypeDialog.arguments = bundle
			pickupTypeDialog.listener = listener as (common.PickupType) -> Unit
			pickupTypeDialog.show(fm, "PICKUP_TYPE_DIALOG_FRAGMENT")
		}
	}

	/* Aside (cases 2-4: fromFreeEventVM, fromRcp, fromSimpleOrder; nothing builds them, see the constructors)
	private suspend fun fromFreeEventVM(
		p1: OrderRepository,
		p2: Int,
		p3: Int,
		p4: FreeEventMenu,
		p5: Boolean,
		p6: Boolean
	): ArrayList<Menu> {
		val menuItems = ArrayList<Menu>()
		p4.parseJoinItemIds().forEach { itemId ->
			val item = p1.resolveItem(p2, p3, itemId)
			val itemOption = item?.let { (menuItem, option) ->
				val optionId = menuItem.getDefaultOption()
				// The last flag is always true when p2 is 0, otherwise it follows the resolved
				// option.
				Menu(p1.apiRepository.appContext, menuItem, optionId, true, p2 == 0 || option)
			}
			// Items that fail to resolve are skipped, so the returned list may be shorter than the
			// id list or empty, and notify still runs.
			if(itemOption != null) menuItems.add(itemOption)
		}
		if (p5) p1.notifyGroup(p2, p6, menuItems)
		else p1.notify(p6, menuItems)
		return menuItems
	}

	private suspend fun fromRcp(
		p1: Rcp,
		p2: OrderRepository,
		p3: Int,
		p4: Int,
		p5: Boolean,
		p6: Boolean
	): ArrayList<Menu> {
		val rcp = p1
		val optionGroupList = rcp.buildOptionList()
		val menuItems = ArrayList<Menu>()
		optionGroupList.forEach { rcpItem ->
			val _itemId = rcpItem.itemId
			val _itemIce = rcpItem.ice
			val _optionIds =
				rcpItem.optionIds.joinToString("", transform = ItemFormatter(17)).takeIf { it.isNotEmpty() } ?: "0"
			val _packageIds =
				rcpItem.packageItemIds.joinToString("", transform = ItemFormatter(18)).takeIf { it.isNotEmpty() } ?: "0"
			val menuItem =
				p2.resolveItem(p3, p4, _itemId)?.let { (menuItem, option) ->
					val _optionId = menuItem.getAdjustedOption(_itemIce)
					// Pieces that are not integers are dropped, so the "0" fallback yields [0] and
					// is still passed on; a null price list skips this item instead of failing the
					// whole list.
					val priceOptions = _optionIds.split(";")
						.mapNotNull { it.toIntOrNull() }
						.let { iceHashes ->
							p2.getPriceOptions(p3, p4, _itemId, _optionId, iceHashes)
						} ?: return@let null
					val menuOptions = p2.getMenuOptions(p3, p4, "", _packageIds, "")
					Menu(
						p2.apiRepository.appContext,
						menuItem,
						_optionId,
						false,
						p3 == 0 || option,
						priceOptions,
						menuOptions
					)
				}
			if(menuItem != null) menuItems.add(menuItem)
		}
		// p5 picks the group notification, which also receives p3; the returned list is the same
		// one passed to notify.
		if (p5) p2.notifyGroup(p3, p6, menuItems)
		else p2.notify(p6, menuItems)
		return menuItems
	}

	private suspend fun fromSimpleOrder(
		p1: SimpleOrder,
		p2: OrderRepository,
		p3: Int,
		p4: Int,
		p5: Boolean,
		p6: Boolean
	): ArrayList<Menu> {
		val order = p1
		val indices = order.itemIds.indices
		val menuItems = ArrayList<Menu>()
		indices.forEach { switch ->
			val _itemId = order.itemIds.getOrElse(switch) { 0 }.toInt()
			val _itemIce = order.itemIces.getOrElse(switch) { -1 }.toInt()
			var _optionIds = order.itemOptionIds.getOrElse(switch) { "" }
			val _packageId = order.packageItemIds.getOrElse(switch) { "" }
			val changeTumbler = order.changeTumbler
			val menuItem =
				p2.resolveItem(p3, p4, _itemId)?.let { (menuItem, option) ->
					val _optionId = menuItem.getAdjustedOption(_itemIce)
					// タンブラー利用時はオプション"199"を追加する
					if (changeTumbler && menuItem.isTumbler() && !_optionIds.contains(
							"199"
						)
					) {
						val annex = "199"
						// Prepends "199" ahead of the existing ids, e.g. "5;7" becomes "199;5;7";
						// the later split drops any empty piece that fails toIntOrNull.
						_optionIds = TextJoiner.join(";", annex, _optionIds)
					}
					val priceOptions = _optionIds!!.split(";")
						.mapNotNull { it.toIntOrNull() }
						.let { iceHashes ->
							p2.getPriceOptions(p3, p4, _itemId, _optionId, iceHashes)
						} ?: return@let null
					val menuOptions = p2.getMenuOptions(p3, p4, "", _packageId, "")
					Menu(
						p2.apiRepository.appContext,
						menuItem,
						_optionId,
						false,
						p3 == 0 || option,
						priceOptions,
						menuOptions
					)
				}
			if(menuItem != null) menuItems.add(menuItem)
		}
		if (p5) p2.notifyGroup(p3, p6, menuItems)
		else p2.notify(p6, menuItems)
		return menuItems
	}
	*/
}
