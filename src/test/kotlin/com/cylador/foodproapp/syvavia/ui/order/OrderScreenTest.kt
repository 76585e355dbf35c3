package com.cylador.foodproapp.syvavia.ui.order

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.address.AppRepository
import app.databinding.CartItemBinding3
import app.databinding.OrderActivityBinding2
import app.menu.ItemLoad
import app.menu.Option
import app.menu.menuItem
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartViewHolder
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupTypeFragment
import common.PickupType
import types.PaymentMode
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import order.RequestNote

/**
 * The order of the started app: a cart's order button, with the place chosen, makes the chosen
 * menus the member's pending order at the cart's store and opens OrderActivity on them; without a
 * store it asks for one and opens nothing. The order screen's checkout load (OrderCheckCoroutine)
 * lists the order's menus, puts their charge on the pay button and offers the store's pay methods.
 */
/** The same order screen with the member, store and lattes set by hand (the cart's own rules and sheets that need no sign-in). */
internal fun openOrderOnTwoLattes(activity: IntroActivity): OrderActivity = with(OrderScreenTest()) {
    addLattes(activity)
    val (cart, sheet) = orderFromCart(activity)
    sheet.selectPickupType(PickupType.TakeOut)
    var started: Intent? = null
    idleUntil { if (started == null) started = shadowOf(cart).nextStartedActivity; started != null }
    Robolectric.buildActivity(OrderActivity::class.java, started).setup().get()
}

/**
 * The order screen on two lattes with a shot, taken out at store 1001, reached from the app's start as a
 * member does: signed in, the store tab's 강남역점 and its latte ([openLatteFromTheStart]), the shot and
 * two cups into the cart, the menu screen's cart, its order button and the take-out place; [signedIn] runs
 * once the member is signed in (settings the member changes before ordering: the sign-in starts them anew);
 * [chosen] runs once the lattes are chosen in the cart, before its order button (what changes on the way, given the menu screen).
 */
internal fun openOrderOnTwoLattes(server: standin.tlv.TlvStandInServer, intro: IntroActivity,
                                  chosen: (com.cylador.foodproapp.syvavia.ui.menu.MenuActivity) -> Unit = {},
                                  signedIn: () -> Unit = {}): OrderActivity {
    val (menu, detail) = com.cylador.foodproapp.syvavia.ui.menu.detail.openLatteFromTheStart(server, intro)
    signedIn()
    val rooms = intro.appRepository.cart!!
    val member = intro.appRepository.orderRepository.loginFlow.value
    runBlocking { rooms.deleteMenus(member, rooms.getCartItems(member)) }
    fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }
    val groups = detail.binding.lvOptions.laidOut()
    (0 until groups.adapter!!.itemCount)
        .map { (groups.findViewHolderForAdapterPosition(it) as com.cylador.foodproapp.syvavia.ui.menu.detail.PointFlowViewHolder).binding.recyclerView.laidOut() }
        .flatMap { rows -> (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it) } }
        .filterIsInstance<com.cylador.foodproapp.syvavia.ui.menu.detail.HomeViewHolder>().map { it.binding }
        .first { it.priceView.text.toString() == "샷 추가" }.rootView.performClick()
    detail.binding.plusButton.performClick()
    idleUntil { detail.binding.quantityText.text.toString() == "2" && detail.binding.totalText.text.toString() == "8,000원" }
    detail.binding.cartButton.performClick()
    idleUntil { runBlocking { rooms.getCartItems(member) }.size == 2 }
    // the detail closed as Android closes a finished screen (its view models cleared, so it no longer loads
    // its store's menus again), and the menus of every store that the home loads at the app's start landed
    // last, as they can: the steps above don't wait for them. The cart judges its menus by its store's menus.
    detail.finish()
    detail.viewModelStore.clear()
    runBlocking { intro.appRepository.loadMenuItems(0, false) }
    androidx.databinding.DataBindingUtil.getBinding<app.databinding.MenuActivityBinding>(
        menu.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.cartView.performClick()
    val cart = Robolectric.buildActivity(CartActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
    val list = cart.binding.recyclerCart
    fun row(): CartItemBinding3? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return ((list.findViewHolderForAdapterPosition(0) as? CartViewHolder)?.binding as CartItemBinding3?)?.also { it.executePendingBindings() }
    }
    // the row tapped once orderable: a group listed apart takes another key (Cart.getGroupKey) when it becomes orderable
    idleUntil { row()?.let { it.text2.text.toString() == "8,000" && it.cartItem.enabled } == true }
    row()!!.mboundView0.performClick()
    idleUntil { cart.binding.buttonOrder.isEnabled && cart.binding.textCharge.text.toString() == "8,000원" }
    chosen(menu)
    cart.binding.buttonOrder.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    (cart.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT") as PickupTypeFragment).selectPickupType(PickupType.TakeOut)
    var started: Intent? = null
    idleUntil { if (started == null) started = shadowOf(cart).nextStartedActivity; started != null }
    assertEquals(OrderActivity::class.java.name, started!!.component!!.className)
    return Robolectric.buildActivity(OrderActivity::class.java, started).setup().get()
}

/**
 * The order on two lattes at store 1001 ([openOrderOnTwoLattes]) placed from the app's start: [choose] picks on the order
 * screen what else pays it, the member's registered card (approved by the payment service) the rest, [firstChecks] answers
 * the pay button's first checks; the id of the order placed.
 */
internal fun placeTwoLattesByCard(server: standin.tlv.TlvStandInServer, intro: IntroActivity, choose: (OrderActivity) -> Unit = {},
                                  firstChecks: (OrderActivity) -> Unit = {}): Int = with(OrderScreenTest()) {
    val card = server.registerBillKey(5001, "신한", "941012******1234")
    server.setPaid(card)
    val order = openOrderOnTwoLattes(server, intro)
    idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
    choose(order)
    chooseRegisteredCard(order, card)
    val paid = Robolectric.buildActivity(OrderPaymentActivity::class.java, payFromOrder(order) { firstChecks(order) }).setup().get()
    idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
    server.orders.keys.max()
}

/** The order's pay channel sheet (DeliveryPayFragment), as the order's delivery pay row opens it: its binding once shown. */
internal fun openPayChannelSheet(order: OrderActivity): app.databinding.PaymentMethodBinding {
    ((order.binding as OrderActivityBinding2).includeDeliveryPay as app.databinding.OrderPickupBinding).pickupButton.performClick()
    var sheet: com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryPayFragment? = null
    idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_DELIVERY_PAY_DIALOG_FRAGMENT") as
        com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryPayFragment?; sheet?.isResumed == true }
    return sheet!!.binding as app.databinding.PaymentMethodBinding
}

/**
 * A row of the order screen as the member meets it: laid out with a size (not an empty 0x0 layout) once shown, its
 * [title] in view inside it (or as the hint of its empty text; none for an icon row), then tapped: what it opens is the caller's to check.
 */
internal fun tapShownRow(row: View, title: String?) {
    idleUntil(clockRuns = true) { row.isShown && row.width > 0 && row.height > 0 }
    if (title != null) {
        fun labels(view: View): List<android.widget.TextView> = when (view) {
            is android.widget.TextView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
            else -> emptyList()
        }
        val label = labels(row).firstOrNull { it.text.toString() == title || it.text.isEmpty() && it.hint?.toString() == title }
        assertTrue(texts(row).toString(), label != null && label.isShown && label.width > 0 && label.height > 0)
    }
    row.performClick()
}

/** A delivery order's rider paid in cash: chosen on the order's pay channel sheet, once the order takes it. */
internal fun payTheRiderInCash(order: OrderActivity) {
    val sheet = openPayChannelSheet(order)
    idleUntil { sheet.mboundView3.visibility == View.VISIBLE }
    sheet.mboundView3.performClick()
    idleUntil { sheet.mboundView3.isChecked }
    sheet.mboundView5.performClick()
    idleUntil { order.viewModel.channelType.value == types.ChannelType.DirectCash }
}

@RunWith(RobolectricTestRunner::class)
class OrderScreenTest {
    private val member = Login(1, 5001)

    /** Signed in, the stores listed, store 1001 chosen for take-out, two lattes with a shot added from the menu detail. */
    internal fun addLattes(activity: IntroActivity) {
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = member
        runBlocking { app.fetchStores(0) }
        app.configFlow.value = Config2(1001, 1)
        runBlocking { app.cart!!.deleteMenus(member, app.cart!!.getCartItems(member)) }
        val latte = menuItem(id = 102, name = "카페라떼", iceItemType = 3, userOption = "1;1", defaultIceCharge = 3500,
            takeoutIceCharge = 3500, storeIceCharge = 3500)
        val shot = Option(11, 1, "추가", "샷 추가", "", 500, 3, false, 0, false, false, false, false, 1)
        AppRepository.loadItems(app, ItemLoad(1001, false, listOf(latte), listOf(shot), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), 0L))
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = bundleOf("ID" to 102, "ICE" to 1)
        val detail = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[MenuDetailViewModel::class.java]
        detail.summaryFlow.observeForever {}
        detail.priceSummaryFlow.observeForever {}
        idleUntil { detail.optionsFlow.value?.size == 1 }
        detail.updateGiftItemOption(11, 0)
        detail.quantityState.value = 2
        idleUntil { detail.priceSummaryFlow.value?.total == 8000 }
        assertEquals(true, runBlocking { detail.addToCart(detail.chosenMenus()) })
    }

    private fun CartActivity.row(): CartItemBinding3? {
        val list = binding.recyclerCart
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(0) as? CartViewHolder ?: return null
        return (holder.binding as CartItemBinding3).also { it.executePendingBindings() }
    }

    /** The cart with the two lattes chosen, its order button pressed: the place sheet it asks with. */
    internal fun orderFromCart(activity: IntroActivity): Pair<CartActivity, PickupTypeFragment> {
        val cart = Robolectric.buildActivity(CartActivity::class.java,
            Intent(activity, CartActivity::class.java).putExtra("ORDER_TYPE", "Basic")).setup().get()
        idleUntil { cart.row()?.text2?.text.toString() == "8,000" }
        cart.row()!!.mboundView0.performClick()
        idleUntil { cart.binding.buttonOrder.isEnabled && cart.binding.textCharge.text.toString() == "8,000원" }
        cart.binding.buttonOrder.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return cart to cart.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT") as PickupTypeFragment
    }

    @Test
    fun aCartsOrderForTakeOutOpensTheOrderScreenOnItsMenus() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        assertEquals("Basic", order.intent.getStringExtra("ORDER_TYPE"))
        // the order the screen opens on: the two lattes at store 1001, taken out
        val app = activity.appRepository
        assertEquals(listOf(102, 102), app.orderItems.value.map { it.itemId })
        assertEquals(Config2(1001, PickupType.TakeOut.code), app.configFlow.value)
        idleUntil { "포장" in texts(order.binding.root) }
        // the order screen's title for a basic order, the place chosen on the cart, the pickup time not changed yet
        val shown = texts(order.binding.root)
        assertTrue(shown.toString(), "주문확인" in shown && "지금 바로 픽업" in shown)
        // the checkout load: the order's two lattes and their charge on the pay button
        val pay = (order.binding as OrderActivityBinding2).payButton
        idleUntil { pay.text.toString() == "8,000 결제하기 (2개)" }
        assertEquals(listOf(102, 102), order.viewModel.orderMenus.value!!.map { it.item.id })
        assertTrue(texts(order.binding.root).toString(), "주문 메뉴 2개" in texts(order.binding.root))
        // the making notice, which nothing fills, takes no space under the order (it was 108dp of empty texts)
        assertTrue((order.findViewById<View>(R.id.text_making_notice_01).parent as View).visibility == View.GONE)
        val menuRows = order.binding.includeMenuList.optionsView
        // the menu row as the screen lays it out: the latte's name in view, across the screen's width
        idleUntil { ((menuRows.findViewHolderForAdapterPosition(0) as CartMenuViewHolder?)?.binding as app.databinding.OrderCartItemBinding?)
            ?.totalText?.let { it.text.toString() == "카페라떼" && it.width > 0 && menuRows.width == order.binding.root.width } == true }
        // the order's menu rows and charge rows, laid out: the lattes' one row (two cups, 8,000원) and the order's total
        fun shown(list: RecyclerView) = texts(list.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, measuredHeight) })
        idleUntil { shown(menuRows).containsAll(listOf("카페라떼", "2", "8,000원")) }
        // the rows' taps (the menus' fold, the coupon and point switches, the alliance coupons' button) are 48dp high
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(order.window.decorView)
        val taps = listOf(order.binding.includeMenuList.headerView, (order.binding.includeSyvaviaCoupon as app.databinding.OrderSyvaviaCouponBinding).checkSyvaviaCoupon,
            (order.binding.includePoint as app.databinding.OrderPointBinding2).selector, (order.binding.includeAllianceLsmCoupon as app.databinding.OrderCouponBinding).applyButton)
        assertEquals(emptyList<String>(), taps.filter { it.isShown && it.height < 48 * order.resources.displayMetrics.density }.map { "${it.text} ${it.height}" })
        // the rows' texts that no code fills take no line (each was an empty line)
        assertEquals(emptyList<String>(), listOf(R.id.text_title_point, R.id.text_title_label_message, R.id.text_misshong_badge, R.id.text_title_group_rank_01,
            R.id.text_title_group_rank_02, R.id.text_change_option).filter { order.findViewById<View>(it).isShown }.map { order.resources.getResourceEntryName(it) })
        // the charge rows as the screen lays them out: across its width (each amount at its row's end, apart from its word,
        // not run together as "총주문 금액8,000원"), the total to pay beside its word
        val charges = order.binding.includeChargeAmount
        idleUntil { charges.recyclerView.childCount > 0 && charges.recyclerView.width == order.binding.root.width &&
            charges.recyclerView.getChildAt(0).width == order.binding.root.width }
        assertTrue(texts(charges.root).toString(), texts(charges.root).containsAll(listOf("총 결제 금액", "8,000", "원")))
        idleUntil { shown(order.binding.includeChargeAmount.recyclerView).containsAll(listOf("총주문 금액", "8,000원")) }
        // the pay methods the store's pay set-up switches on (its registered card and NICE card pay)
        assertEquals(true, order.viewModel.payMethods.value?.contains(model.PayType.Syvavia))
        // two drinks taken out at a store that wraps drinks: the packing choice is offered
        assertEquals(true, order.viewModel.isPackingAvailable.value)
        assertEquals(true, order.viewModel.showPackingOption.value)
        assertEquals(2, order.viewModel.drinkCount.value)
        // the menu row (the decompiled OrderCartItemBinding): its option button opens the option sheet on the
        // lattes; none of the shot's group, then the change button: the order's lattes lose the shot (ActionHandler case 16)
        fun row() = (shown(menuRows).let { menuRows.findViewHolderForAdapterPosition(0) as CartMenuViewHolder }).binding as app.databinding.OrderCartItemBinding
        // (its option button shows its word, its minus and plus their signs, its delete a cross, each 48dp to hit)
        row().let { r ->
            assertEquals(listOf("옵션 변경"), texts(r.headerView))
            assertTrue(listOf(r.imageSecond, r.imageThird, r.root.findViewById<android.widget.ImageView>(R.id.icon_delete)).all { it.drawable != null })
            val tap = 48 * order.resources.displayMetrics.density
            assertTrue(listOf(r.headerView, r.footerView, r.mDividerCount, r.mDividerCharge).all { it.width >= tap && it.height >= tap })
        }
        row().headerView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = order.supportFragmentManager.findFragmentByTag("OPTION_CHANGE_DIALOG_FRAGMENT") as com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionDialogFragment
        assertTrue(app.orderItems.value.toString(), app.orderItems.value.none { it.joinOptionIds == "0" })
        sheet.onQuantityChanged(1, 0)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.CartOptionItemBinding>(sheet.requireView())!!.countText.performClick()
        idleUntil { app.orderItems.value.all { it.joinOptionIds == "0" } }
        // its plus: one latte more, a copy of the first under a new id
        row().mDividerCharge.performClick()
        idleUntil { app.orderItems.value.size == 3 }
        assertEquals(listOf(102, 102, 102), app.orderItems.value.map { it.itemId })
        assertEquals(3, app.orderItems.value.map { it.id }.toSet().size)
        // its minus: the cup added taken off again
        row().mDividerCount.performClick()
        idleUntil { app.orderItems.value.size == 2 }
    }

    /**
     * The order's menu row takes a cup more, as the cart's row does: its plus is enabled for the lattes, a menu
     * the store counts no stock of (stock count 0) and with no order limit.
     */
    @Test
    fun theMenuRowsPlusIsEnabledForAMenuWithNoStockCount() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val menuRows = order.binding.includeMenuList.optionsView
        fun row() = menuRows.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, measuredHeight) }
            .let { (it.findViewHolderForAdapterPosition(0) as? CartMenuViewHolder)?.binding as app.databinding.OrderCartItemBinding? }
        idleUntil { row()?.mTextCount?.text.toString() == "2" }
        assertEquals(0, order.viewModel.orderMenus.value!!.first().item.stockCount)
        assertTrue(row()!!.mDividerCharge.isEnabled)
        assertTrue(row()!!.imageThird.isEnabled)
    }

    /** The order's place row (OrderPickupBinding2) opens the place sheet; the place chosen there becomes the order's and the row shows it. */
    @Test
    fun thePlaceRowSwitchesTheOrderFromTakeOutToEatingIn() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val row = (order.binding as OrderActivityBinding2).includePickup as app.databinding.OrderPickupBinding2
        idleUntil { row.mBoundView2.text.toString() == "포장" }
        row.mBoundView1.performClick()
        var sheet: PickupTypeFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT") as PickupTypeFragment?; sheet?.isResumed == true }
        sheet!!.selectPickupType(PickupType.Store)
        idleUntil { row.mBoundView2.text.toString() == "매장" }
        assertEquals(PickupType.Store.code, order.viewModel.orderInput.value.place)
    }

    /** The order's discount row (DiscountBinding) opens the discount sheet, titled with what the menus' discounts take off in won. */
    @Test
    fun theDiscountRowOpensTheDiscountSheetWithTheTotalInWon() = withStandInApp { _, activity ->
        addLattes(activity)
        val (cart, sheet) = orderFromCart(activity)
        // by the time of the order, the latte costs 500 less taken out
        val latte = menuItem(id = 102, name = "카페라떼", iceItemType = 3, userOption = "1;1", defaultIceCharge = 3500,
            takeoutIceCharge = 3000, storeIceCharge = 3500)
        val shot = Option(11, 1, "추가", "샷 추가", "", 500, 3, false, 0, false, false, false, false, 1)
        AppRepository.loadItems(activity.appRepository, ItemLoad(1001, false, listOf(latte), listOf(shot), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), 0L))
        sheet.selectPickupType(PickupType.TakeOut)
        var started: Intent? = null
        idleUntil { if (started == null) started = shadowOf(cart).nextStartedActivity; started != null }
        val order = Robolectric.buildActivity(OrderActivity::class.java, started).setup().get()
        val rows = order.binding.includeChargeAmount.recyclerView
        fun discountRow() = rows.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, measuredHeight) }
            .let { list -> (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as GiftCardHistoryViewHolder).binding } }
            .firstOrNull { it.discountRow.visibility == View.VISIBLE }
        idleUntil { order.viewModel.cartDiscounts.value?.isNotEmpty() == true && discountRow() != null }
        discountRow()!!.discountRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val header = (order.supportFragmentManager.findFragmentByTag("DISCOUNT_LIST_DIALOG_FRAGMENT") as app.dialog.DiscountListFragment)
            .binding as app.databinding.CartMenuHeaderBinding
        header.executePendingBindings()
        assertEquals("할인 메뉴 2개 -1,000원", header.emptyText.text.toString())
    }

    @Test
    fun theCouponsAreAppliedByThemselvesWhenTheMemberAsksSo() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity) {
            lc.SettingPreference.putValue(activity, "SettingKey_IS_AUTO_APPLY_COUPON", true)
        }
        // the member's free latte coupon (coupon 20001, for menus 101 and 102 at store 1001) pays one latte,
        // not its added shot: 8,000 less 3,500 (OrderBenefitSyncCoroutine, CouponSelectionLambda)
        val pay = (order.binding as OrderActivityBinding2).payButton
        idleUntil { pay.text.toString() == "4,500 결제하기 (2개)" }
        assertEquals(1, order.viewModel.benefitState.value!!.itemCouponIds.size)
    }

    @Test
    fun theCouponSwitchAppliesTheMembersCouponsAndDropsThem() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val pay = (order.binding as OrderActivityBinding2).payButton
        idleUntil { pay.text.toString() == "8,000 결제하기 (2개)" }
        val row = (order.binding as OrderActivityBinding2).includeSyvaviaCoupon as app.databinding.OrderSyvaviaCouponBinding
        // on: the free latte coupon pays one latte; off: no coupon
        row.checkSyvaviaCoupon.performClick()
        idleUntil { pay.text.toString() == "4,500 결제하기 (2개)" }
        assertEquals(true, order.viewModel.autoApplyCoupon.value)
        // the coupon applied is listed across the screen (its amount apart from its name), its row 48dp high to tap
        val list = row.listCoupons
        idleUntil { list.childCount > 0 && list.width == order.binding.root.width }
        val coupon = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CouponItemBinding3>(list.getChildAt(0))!!
        assertTrue(coupon.container.width == list.width && coupon.container.height >= (48 * order.resources.displayMetrics.density).toInt())
        row.checkSyvaviaCoupon.performClick()
        idleUntil { pay.text.toString() == "8,000 결제하기 (2개)" }
        assertEquals(0, order.viewModel.benefitState.value!!.itemCouponIds.size)
    }

    @Test
    fun theStampRowOpensTheNoticeOfTheExpectedStamps() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { "포장" in texts(order.binding.root) }

        ((order.binding as OrderActivityBinding2).includeStampExpected as app.databinding.OrderStampBinding).clickTarget.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val notice = order.supportFragmentManager.findFragmentByTag("ORDER_STAMP_NOTICE_DIALOG_FRAGMENT") as notice.OrderStampNoticeDialog
        val lines = texts(notice.requireView()).toString()
        assertTrue(lines, "주문을 취소하면 예정 스탬프도 함께 취소돼요." in lines)
        // its close cross is 48dp, apart from its title (it lay over the title's start at 24dp)
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(notice.requireView())
        val (cross, title) = listOf(R.id.icon_close, R.id.text_title).map { id -> notice.requireView().findViewById<View>(id).let { android.graphics.Rect(it.left, it.top, it.right, it.bottom) } }
        assertTrue("$cross $title", cross.height() >= 48 * order.resources.displayMetrics.density && !android.graphics.Rect.intersects(cross, title))
        // its close button closes it
        notice.requireView().findViewById<View>(R.id.btn_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(order.supportFragmentManager.findFragmentByTag("ORDER_STAMP_NOTICE_DIALOG_FRAGMENT"))
    }

    internal fun click(dialog: android.app.Dialog, text: String) {
        fun find(view: View): View? = when {
            view is android.widget.TextView && view.text.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(dialog.window!!.decorView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The order's cash receipt sheet, as the pay button's checks ask it for a discounted order: none issued. */
    internal fun noCashReceipt(order: OrderActivity) {
        var sheet: com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_ISSUE_CASH_SETTING_DIALOG_FRAGMENT") as
            com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment?; sheet?.isResumed == true }
        val form = sheet!!.binding as app.databinding.CashOrderFormBinding
        form.noneOption.performClick()
        idleUntil { form.noneOption.isChecked }
        form.policyLink.performClick()
        idleUntil { !sheet!!.isAdded }
    }

    /** The pay button pressed, [firstChecks] answered, the carrier declined and the store confirmed: the payment screen the checks open. */
    internal fun payFromOrder(order: OrderActivity, firstChecks: () -> Unit = {}): Intent {
        (order.binding as OrderActivityBinding2).payButton.performClick()
        firstChecks()
        // two drinks taken out without packing: the carrier is asked about; the member wants none
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val carrier = ShadowDialog.getLatestDialog()
        assertTrue(texts(carrier.window!!.decorView).toString(), order.getString(R.string.message_order_confirm_carrier) in texts(carrier.window!!.decorView))
        click(carrier, order.getString(R.string.message_it_ok))
        assertEquals(PaymentMode.None, order.viewModel.packagingType.value)
        // the checks go on: the order's store is to be confirmed on the store sheet (StoreFragment2 on its binding
        // StoreDetailBinding2): it shows the order's store, and its confirm goes on with the order
        idleUntil { order.supportFragmentManager.findFragmentByTag("ORDER_STORE_CONFIRM_DIALOG_FRAGMENT")?.isAdded == true }
        val fragment = order.supportFragmentManager.findFragmentByTag("ORDER_STORE_CONFIRM_DIALOG_FRAGMENT") as
            com.cylador.foodproapp.syvavia.ui.order.store.StoreFragment2
        val sheet = fragment.binding as app.databinding.StoreDetailBinding2
        idleUntil { sheet.textStoreInfo.text.toString() == "강남역점" }
        assertEquals("서울 강남구 강남대로 396", sheet.textStoreDetail.text.toString())
        // the sheet's store photos paged (PageChangeDispatcher kind 8): the photo shown is the view model's selectedIndex
        fragment.pagerAdapter.items = listOf("a.png", "b.png")
        fragment.pagerAdapter.notifyDataSetChanged()
        sheet.viewPager.setCurrentItem(1, false)
        assertEquals(1, fragment.viewModel.selectedIndex.value)
        sheet.textSelectStore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // no payment password in use: the payment screen opens on the order handed to the payment repository
        var payment: Intent? = null
        idleUntil {
            val next = shadowOf(order).nextStartedActivityForResult?.intent
            if (next?.component?.className == OrderPaymentActivity::class.java.name) payment = next
            payment != null
        }
        assertEquals(1001, order.viewModel.paymentStore.payment.value!!.config.fcode)
        return payment!!
    }

    /**
     * The order's mobile pay sheet opened from its row: the member's one registered card (bill key [key]) is the
     * sheet's card, its row tapped and the choice completed: the registered card becomes the order's pay method.
     */
    internal fun chooseRegisteredCard(order: OrderActivity, key: Int) {
        val screen = order.binding as OrderActivityBinding2
        idleUntil { order.viewModel.payMethods.value != null }
        (screen.includeMobilePay as app.databinding.PaymentOptionsBinding).layoutAgreements.performClick()
        var sheet: com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_MOBILE_PAY_DIALOG_FRAGMENT") as
            com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayFragment?
            sheet?.isResumed == true && sheet!!.viewModel.creditCard.value?.billkey == key }
        fun row(): app.databinding.CardPaymentItemBinding? {
            val list = sheet!!.binding.paymentList
            val position = sheet!!.cardAdapter.items.indexOf(model.PayType.Syvavia)
            if (position < 0) return null
            list.scrollToPosition(position)
            return (list.findViewHolderForAdapterPosition(position) as
                com.cylador.foodproapp.syvavia.ui.order.pay.mobile.PaymentItemHolder?)?.binding?.also { it.executePendingBindings() }
        }
        idleUntil { row()?.cardLayout?.isShown == true }
        row()!!.cardLayout.performClick()
        val choice = sheet!!.binding as app.databinding.MobilePayChoiceBinding
        idleUntil { sheet!!.viewModel.selectedMobilePayData.value == model.PayType.Syvavia && choice.mboundView4.isEnabled }
        choice.mboundView4.performClick()
        idleUntil { order.viewModel.payType.value == model.PayType.Syvavia && order.viewModel.creditCard.value?.billkey == key }
    }

    @Test
    fun thePayButtonChecksTheOrderAndItsPaymentPlacesItOnlyOncePaid() = withStandInApp { server, activity ->
        // the member registered a card on the NICE bill key page before (as CardListTest registers one)
        val card = server.registerBillKey(5001, "신한", "941012******1234")
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
        // the request to the store, typed on the order's pickup request row
        ((order.binding as OrderActivityBinding2).includePickupMessage as app.databinding.OrderOptionBinding).titleView.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is app.dialog.DialogContentFactory && ShadowDialog.getLatestDialog().isShowing }
        val request = ShadowDialog.getLatestDialog()
        request.findViewById<android.widget.EditText>(R.id.edit_message).setText("얼음 적게 주세요")
        request.findViewById<View>(R.id.btn_ok).performClick()
        idleUntil { order.viewModel.couponCode.value == "얼음 적게 주세요" }
        // the member's registered card chosen on the order's mobile pay sheet
        chooseRegisteredCard(order, card)
        val orders = server.orders.size
        fun labelWaits() = runBlocking { activity.appRepository.orderRepository
            .fetchStoreStatuses(com.cylador.foodproapp.syvavia.data.common.Position(127027600, 37497900)) }!![0].labelWaitCount
        val waiting = labelWaits()

        val history = runBlocking { activity.appRepository.orderRepository.loadByDateRange(java.util.Date(), java.util.Date()) }!!.size
        // the card's payment not approved: the payment screen refuses and nothing is placed
        val unpaidScreen = Robolectric.buildActivity(OrderPaymentActivity::class.java, payFromOrder(order)).setup()
        val unpaid = unpaidScreen.get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "카드 결제가 승인되지 않았습니다" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        click(ShadowDialog.getLatestDialog(), "확인")
        idleUntil { unpaid.isFinishing }
        assertEquals(orders, server.orders.size)
        assertEquals(waiting, labelWaits())
        assertEquals(history, runBlocking { activity.appRepository.orderRepository.loadByDateRange(java.util.Date(), java.util.Date()) }!!.size)
        unpaidScreen.pause().stop().destroy()

        // paid: the order is placed, waits at its store and shows in the member's history (the store takes
        // take-out only by now, which this take-out order is)
        server.stores.getValue(1001).onlyTakeOut = true
        server.setPaid(card)
        val paid = Robolectric.buildActivity(OrderPaymentActivity::class.java, payFromOrder(order)).setup().get()
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        // its success shows the stamps the order earns (read once the paid order was cleared, they were 0 and hidden)
        val success = ((paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT")!!.requireView() as ViewGroup).getChildAt(1) as android.widget.TextView)
        idleUntil { success.isShown && "스탬프 2개" in success.text.toString() }
        assertEquals(orders + 1, server.orders.size)
        assertEquals(waiting + 1, labelWaits())
        val placed = server.orders.keys.max()
        assertEquals("얼음 적게 주세요", server.orders.getValue(placed).pickupMessage)
        val placedHistory = runBlocking { activity.appRepository.orderRepository.loadByDateRange(java.util.Date(), java.util.Date()) }!!
        assertTrue(placedHistory.first { it.id == placed }.joinItemIds.split(",").contains("102"))
        // its detail names the card it was paid with
        val detail = runBlocking { activity.appRepository.orderRepository.fetchById(placed) }!!
        assertEquals(listOf("신한", "941012******1234"), listOf(detail.cardCompany, detail.cardNumber))
        // and each latte's shot (option 11)
        assertEquals("11,11", detail.joinOptionIds)
    }

    @Test
    fun theCouponAndPointsAnOrderUsesLeaveTheMemberUntilHeCancelsIt() = withStandInApp { server, activity ->
        val card = server.registerBillKey(5001, "신한", "941012******1234")
        server.setPaid(card)
        val app = activity.appRepository
        fun couponIds() = runBlocking { app.fetchCoupons(true) }!!.map { it.syvaviaId }
        fun balance() = runBlocking { app.loadPoints() }!!.totalPoint
        val order = openOrderOnTwoLattes(server, activity)
        val screen = order.binding as OrderActivityBinding2
        idleUntil { screen.payButton.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.isPointDisabled.value == false }
        val points = balance()
        // the free latte coupon (20001) and the member's points pay part of it, the registered card the rest
        (screen.includeSyvaviaCoupon as app.databinding.OrderSyvaviaCouponBinding).checkSyvaviaCoupon.performClick()
        idleUntil { screen.payButton.text.toString() == "4,500 결제하기 (2개)" }
        (screen.includePoint as app.databinding.OrderPointBinding2).selector.performClick()
        idleUntil { screen.payButton.text.toString() == "1,500 결제하기 (2개)" }
        chooseRegisteredCard(order, card)
        val paid = Robolectric.buildActivity(OrderPaymentActivity::class.java, payFromOrder(order) { noCashReceipt(order) }).setup().get()
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        // the coupon box no longer lists the coupon used; the points are spent
        assertEquals(listOf(20002), couponIds())
        assertEquals(points - 3000, balance())
        // the member cancels the order: the coupon is listed again and the points are back
        val placed = runBlocking { app.orderRepository.fetchById(server.orders.keys.max()) }!!
        assertEquals("", runBlocking { app.processRcp(placed) })
        assertEquals(setOf(20001, 20002), couponIds().toSet())
        assertEquals(points, balance())
    }

    @Test
    fun aSecondOrderAtTheSameStoreGoesOnToPaymentOnceTheMemberConfirmsItAsAnAdditionalOrder() = withStandInApp { server, activity ->
        val card = server.registerBillKey(5001, "신한", "941012******1234")
        server.setPaid(card)
        // the first order at store 1001, paid with the registered card: it waits at the store
        val first = openOrderOnTwoLattes(server, activity)
        idleUntil { (first.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
        chooseRegisteredCard(first, card)
        val paid = Robolectric.buildActivity(OrderPaymentActivity::class.java, payFromOrder(first)).setup().get()
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }

        // the same lattes again at the same store: the pay button asks whether it is an additional order; 예 goes on to the payment
        val second = openOrderOnTwoLattes(activity)
        idleUntil { (second.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
        chooseRegisteredCard(second, card)
        val payment = payFromOrder(second) {
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "추가주문이 맞습니까?" in texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString() }
            click(ShadowDialog.getLatestDialog(), second.getString(R.string.yes))
        }
        assertEquals(OrderPaymentActivity::class.java.name, payment.component!!.className)
    }

    @Test
    fun whileThePaymentRunsTheOrderScreenLoadsNoCheckoutUntilItIsCancelled() = withStandInApp { server, activity ->
        val card = server.registerBillKey(5001, "신한", "941012******1234")
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.isStoreOpen.value == true }
        chooseRegisteredCard(order, card)
        val payment = payFromOrder(order)
        // the payment screen is open; the store closes and the order screen asks for its checkout again (as onResume does): nothing is loaded
        server.stores.getValue(1001).open = false
        order.viewModel.refreshCheckout()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(true, order.viewModel.isStoreOpen.value)
        // the payment cancelled: the checkout is loaded again and finds the store closed
        shadowOf(order).receiveResult(payment, android.app.Activity.RESULT_CANCELED, Intent())
        idleUntil { order.viewModel.isStoreOpen.value == false }
    }

    @Test
    fun noOrderOpensWithoutAStore() = withStandInApp { _, activity ->
        addLattes(activity)
        val cart = Robolectric.buildActivity(CartActivity::class.java,
            Intent(activity, CartActivity::class.java).putExtra("ORDER_TYPE", "Basic")).setup().get()
        idleUntil { cart.row()?.text2?.text.toString() == "8,000" }
        cart.row()!!.mboundView0.performClick()
        // the store given up before the order: the order button asks for one and opens nothing
        activity.appRepository.configFlow.value = Config2(0, 1)
        idleUntil { cart.viewModel.config.value?.fcode == 0 }
        cart.binding.buttonOrder.performClick()

        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(shown.toString(), cart.getString(R.string.message_menu_detail_choice_store) in shown)
        assertNull(cart.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT"))
        assertNull(shadowOf(cart).nextStartedActivity)
        assertTrue(activity.appRepository.orderItems.value.isEmpty())
    }

    /**
     * The order's rows (each was an empty 0x0 layout, so it could not be seen or tapped) show with their words and open
     * their sheets, whose close crosses show: the place, the stamp's notice button (an icon), the pickup time, point,
     * coupon, carrier, pay method, promotion code, label message and group rank; the cash receipt once the order is
     * discounted (the free latte coupon switched on); the store row opens the store choice; a delivery order's pay
     * channel row its sheet. The alliance coupon row's button shows its word.
     */
    @Test
    fun theRowsShowTheirWordsAndOpenTheirSheets() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val screen = order.binding as OrderActivityBinding2
        val model = order.viewModel
        idleUntil { screen.payButton.text.toString() == "8,000 결제하기 (2개)" && model.payMethods.value != null && model.isPointDisabled.value == false &&
            model.couponUnavailable.value == false && model.carrierVisible.value == true && model.showPackingOption.value == true }
        assertEquals("the alliance coupon row", order.getString(R.string.word_order_alliance_lsm_coupon), (screen.includeAllianceLsmCoupon as app.databinding.OrderCouponBinding).applyButton.text.toString())
        fun row(name: String, check: () -> Unit) = try { check() } catch (e: AssertionError) { throw AssertionError("the $name row", e) }
        // the row named [name] shows its [title] and opens the sheet of class [kind] under [tag], then closed
        fun opens(name: String, row: View, title: Int?, tag: String, kind: Class<out androidx.fragment.app.DialogFragment>) = row(name) {
            tapShownRow(row, title?.let { order.getString(it) })
            var sheet: androidx.fragment.app.Fragment? = null
            idleUntil { sheet = order.supportFragmentManager.findFragmentByTag(tag); sheet?.isResumed == true }
            assertTrue(sheet!!::class.java.name, kind.isInstance(sheet))
            sheet!!.requireView().findViewById<android.widget.ImageView>(R.id.icon_close)?.let { close ->
                assertTrue("its close cross", close.drawable != null)
                // and nothing opaque drawn over it (its tap area)
                val parent = close.parent as ViewGroup
                val over = (parent.indexOfChild(close) + 1 until parent.childCount).map { parent.getChildAt(it) }
                    .filter { it.isShown && it.left < close.right && close.left < it.right && it.top < close.bottom && close.top < it.bottom }
                assertTrue("its close cross covered", over.none { (it.background as? android.graphics.drawable.ColorDrawable)?.alpha == 255 })
            }
            (sheet as androidx.fragment.app.DialogFragment).dismiss()
            idleUntil { order.supportFragmentManager.findFragmentByTag(tag) == null }
        }
        opens("place", (screen.includePickup as app.databinding.OrderPickupBinding2).mBoundView1, R.string.word_pickup_type, "PICKUP_TYPE_DIALOG_FRAGMENT", PickupTypeFragment::class.java)
        opens("stamp", (screen.includeStampExpected as app.databinding.OrderStampBinding).clickTarget, null, "ORDER_STAMP_NOTICE_DIALOG_FRAGMENT", notice.OrderStampNoticeDialog::class.java)
        opens("pickup time", (screen.includePickupTime as app.databinding.OrderPickupBinding3).rootLayout, R.string.word_pickup_time_title,
            "ORDER_PICKUP_TIME_DIALOG_FRAGMENT", com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeFragment::class.java)
        opens("point", (screen.includePoint as app.databinding.OrderPointBinding2).pointCard, R.string.word_point,
            "ORDER_POINT_DIALOG_FRAGMENT", com.cylador.foodproapp.syvavia.ui.order.point.PointFragment::class.java)
        opens("coupon", (screen.includeSyvaviaCoupon as app.databinding.OrderSyvaviaCouponBinding).layoutCouponSelect, R.string.word_coupon,
            "ORDER_CHOICE_SYVAVIA_COUPON_DIALOG_FRAGMENT", com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponListFragment::class.java)
        opens("carrier", (screen.includeCarrier as app.databinding.OrderCarrierBinding).layoutCarrierButton, R.string.word_order_carrier,
            "ORDER_CARRIER_DIALOG_FRAGMENT", com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierFragment::class.java)
        opens("pay method", (screen.includeMobilePay as app.databinding.PaymentOptionsBinding).layoutAgreements, R.string.word_order_row_mobile_pay,
            "ORDER_MOBILE_PAY_DIALOG_FRAGMENT", com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayFragment::class.java)
        opens("promotion code", (screen.includePromotion as app.databinding.OrderPromotionBinding).textDiscountDesc, R.string.word_order_promotion_code,
            "ORDER_PROMOTION_CODE_DIALOG_FRAGMENT", com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionDialogFragment::class.java)
        opens("label message", (screen.includeLabelMessage as app.databinding.OrderLabelBinding).rootLayout, R.string.title_order_label_message,
            "ORDER_LABEL_MESSAGE_DIALOG_FRAGMENT", com.cylador.foodproapp.syvavia.ui.order.message.OrderLabelMessageDialogFragment::class.java)
        opens("group rank", (screen.includeGroupRank as app.databinding.GroupRankItemBinding).root, R.string.word_group_rank_title,
            "ORDER_GROUP_RANK_DIALOG_FRAGMENT", com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankFragment::class.java)
        // the cash receipt row shows for a discounted order: the free latte coupon switched on
        (screen.includeSyvaviaCoupon as app.databinding.OrderSyvaviaCouponBinding).checkSyvaviaCoupon.performClick()
        idleUntil { screen.payButton.text.toString() == "4,500 결제하기 (2개)" }
        opens("cash receipt", (screen.includeIssueCashSetting as app.databinding.OrderCashBinding).mCashRow, R.string.word_order_issue_cash_setting,
            "ORDER_ISSUE_CASH_SETTING_DIALOG_FRAGMENT", com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment::class.java)
        row("store") {
            tapShownRow((screen.includeStore as app.databinding.OrderStoreBinding).storeRoot, order.getString(R.string.word_store))
            var started: Intent? = null
            idleUntil { if (started == null) started = shadowOf(order).nextStartedActivityForResult?.intent; started != null }
            assertEquals(com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity::class.java.name, started!!.component!!.className)
        }
        activity.appRepository.configFlow.value = Config2(1001, 2)
        idleUntil { model.orderType.value == types.OrderType.Delivery }
        opens("pay channel", (screen.includeDeliveryPay as app.databinding.OrderPickupBinding).pickupButton, R.string.word_order_row_delivery_pay,
            "ORDER_DELIVERY_PAY_DIALOG_FRAGMENT", com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryPayFragment::class.java)
    }

    /**
     * The order's pickup request row shows its word while no request is typed (it was an empty 0x0 text, so it could
     * not be seen or tapped) and opens the request's dialog, whose buttons show their words and take the request.
     */
    @Test
    fun thePickupRequestRowShowsItsWordAndItsDialogsButtonsTheirs() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        tapShownRow(((order.binding as OrderActivityBinding2).includePickupMessage as app.databinding.OrderOptionBinding).titleView,
            order.getString(R.string.word_order_row_pickup_message))
        idleUntil { ShadowDialog.getLatestDialog() is app.dialog.DialogContentFactory && ShadowDialog.getLatestDialog().isShowing }
        val request = ShadowDialog.getLatestDialog()
        request.findViewById<android.widget.EditText>(R.id.edit_message).setText("얼음 적게 주세요")
        val ok = request.findViewById<android.widget.TextView>(R.id.btn_ok)
        idleUntil { ok.isShown && ok.width > 0 && ok.height > 0 }
        assertEquals(listOf(order.getString(R.string.cancel), order.getString(R.string.ok)),
            listOf(request.findViewById<android.widget.TextView>(R.id.btn_cancel).text.toString(), ok.text.toString()))
        ok.performClick()
        idleUntil { order.viewModel.couponCode.value == "얼음 적게 주세요" }
    }

    /**
     * A delivery order's request row shows its word while no request is chosen (it was an empty 0x0 text) and opens the
     * request's dialog, whose options and buttons show their words: the first option, chosen, is the request (its word).
     */
    @Test
    fun theDeliveryRequestRowAndItsDialogShowTheirWordsAndTheFirstOptionIsTheRequest() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
        activity.appRepository.configFlow.value = Config2(1001, 2)
        idleUntil { order.viewModel.orderType.value == types.OrderType.Delivery }
        val row = ((order.binding as OrderActivityBinding2).includeDeliveryMemo as app.databinding.OrderMenuBinding2).actionText
        tapShownRow(row, order.getString(R.string.word_order_row_delivery_memo))
        idleUntil { ShadowDialog.getLatestDialog() is app.dialog.DialogContentFactory && ShadowDialog.getLatestDialog().isShowing }
        val memo = (ShadowDialog.getLatestDialog() as app.dialog.DialogContentFactory).binding as app.databinding.OptionSelectBindingBase
        val first = memo.optionThreeView
        idleUntil { first.isShown && first.width > 0 && memo.descriptionView.width > 0 }
        assertEquals(listOf(order.getString(R.string.cancel), order.getString(R.string.ok)), listOf(memo.titleView.text.toString(), memo.descriptionView.text.toString()))
        first.performClick()
        memo.descriptionView.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        val door = order.getString(R.string.word_delivery_memo_door)
        assertEquals(RequestNote(0, door), order.viewModel.pagingState.value)
        idleUntil { row.text.toString() == door }
    }
}
