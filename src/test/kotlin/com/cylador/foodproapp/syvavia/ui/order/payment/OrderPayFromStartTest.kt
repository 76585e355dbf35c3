package com.cylador.foodproapp.syvavia.ui.order.payment

import android.app.Activity
import android.content.Intent
import app.databinding.MobilePayChoiceBinding
import app.databinding.OrderActivityBinding2
import app.databinding.PaymentOptionsBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.order.OrderScreenTest
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import com.cylador.foodproapp.syvavia.ui.order.tapShownRow
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayFragment
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.PaymentItemHolder
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import java.util.Date
import kotlinx.coroutines.runBlocking
import model.PayType
import order.RequestNote
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Paying the cart's order from the app's start, beside the registered card (OrderScreenTest): a NICE
 * pay type chosen on the order's mobile pay sheet and its terms agreed, the pay button's checks open
 * the payment screen, which opens the type's pay page in the web screen; the page's answer places
 * the order only once the payment is paid. An order that the member's points pay whole needs no pay
 * type and is placed at once, and so is a delivery order whose rider is paid in cash, with its address, its delivery fee,
 * the next store that delivers there and its request to the rider, once the member confirms that address; the address
 * outlives the payment (the next delivery order charges its fee). A mobile gift certificate in the cart is paid
 * by the NICE gift payment of its request, whose page places it only once paid. A placed order waits at its store and shows in the member's history.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPayFromStartTest {
    private val steps = OrderScreenTest()

    /** The order's mobile pay sheet: [type]'s row tapped and the choice completed; then all terms agreed. */
    private fun choose(order: OrderActivity, type: PayType) {
        val screen = order.binding as OrderActivityBinding2
        idleUntil { order.viewModel.payMethods.value != null }
        (screen.includeMobilePay as PaymentOptionsBinding).layoutAgreements.performClick()
        var sheet: MobilePayFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_MOBILE_PAY_DIALOG_FRAGMENT") as MobilePayFragment?
            sheet?.isResumed == true && sheet!!.cardAdapter.items.contains(type) }
        val list = sheet!!.binding.paymentList
        var row: PaymentItemHolder? = null
        idleUntil {
            val position = sheet!!.cardAdapter.items.indexOf(type)
            list.scrollToPosition(position)
            row = row ?: list.findViewHolderForAdapterPosition(position) as PaymentItemHolder?
            row != null
        }
        row!!.binding.naverPayLayout.performClick()
        val choice = sheet!!.binding as MobilePayChoiceBinding
        idleUntil { choice.mboundView4.isEnabled }
        choice.mboundView4.performClick()
        idleUntil { order.viewModel.payType.value == type }
        // the pay terms under the pay method row: a term's row (its word shown) flips its check, its arrow opens its page;
        // the fold toggle folds the terms away and back; agree to all (its word shown) agrees to each
        val terms = screen.includeMobilePay as PaymentOptionsBinding
        val finance = order.getString(R.string.word_title_policy_electronic_finance)
        tapShownRow(terms.layoutAgreeItemOne, finance)
        idleUntil { order.viewModel.agreeElectronicFinance.value == true && terms.checkPolicyElectronicFinance.isChecked }
        tapShownRow(terms.layoutAgreeItemFour, null)
        assertEquals(finance, shadowOf(order).nextStartedActivity.getStringExtra("TITLE"))
        assertTrue("the fold toggle points up while the terms are open", terms.checkMobilePay.isChecked)
        tapShownRow(terms.checkMobilePay, null)
        idleUntil(clockRuns = true) { !terms.layoutAgreeItemTwo.isShown && !terms.checkMobilePay.isChecked }
        tapShownRow(terms.checkMobilePay, null)
        idleUntil(clockRuns = true) { terms.checkMobilePay.isChecked && terms.layoutAgreeItemTwo.height > 0 }
        assertEquals(listOf(R.string.word_title_policy_collect_privacy, R.string.word_title_policy_provide_other).map { order.getString(it) },
            listOf(terms.checkPolicyCollectPrivacy, terms.checkPolicyProvideOther).map { it.text.toString() })
        tapShownRow(terms.checkAgreeAll, order.getString(R.string.word_agree_all_terms))
        idleUntil { order.viewModel.agreeAll.value == true && terms.checkPolicyCollectPrivacy.isChecked && terms.checkPolicyProvideOther.isChecked }
    }

    private fun labelWaits(intro: IntroActivity) =
        runBlocking { intro.appRepository.orderRepository.fetchStoreStatuses(Position(127027600, 37497900)) }!![0].labelWaitCount

    @Test
    fun aMobilePayOrderIsPaidInItsPageAndPlacedOnlyOnceThePaymentIsPaid() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
        choose(order, PayType.NiceKakao)
        val waiting = labelWaits(activity)
        val orders = server.orders.size
        val history = runBlocking { activity.appRepository.orderRepository.loadByDateRange(Date(), Date()) }!!.size

        // the pay page answers before the payment is paid: refused, the screen closes, nothing waits at the store
        val unpaidScreen = Robolectric.buildActivity(OrderPaymentActivity::class.java, steps.payFromOrder(order)).setup()
        val unpaid = unpaidScreen.get()
        idleUntil { shadowOf(unpaid).peekNextStartedActivityForResult() != null }
        val firstPage = shadowOf(unpaid).nextStartedActivityForResult.intent
        assertEquals(WebActivity::class.java.name, firstPage.component!!.className)
        shadowOf(unpaid).receiveResult(firstPage, Activity.RESULT_OK, Intent())
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "결제가 완료되지 않았습니다" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        steps.click(ShadowDialog.getLatestDialog(), "확인")
        idleUntil { unpaid.isFinishing }
        assertEquals(waiting, labelWaits(activity))
        assertEquals(history, runBlocking { activity.appRepository.orderRepository.loadByDateRange(Date(), Date()) }!!.size)
        unpaidScreen.pause().stop().destroy()

        // again, paid in the page this time: placed, waiting at its store, in the member's history
        val paidScreen = Robolectric.buildActivity(OrderPaymentActivity::class.java, steps.payFromOrder(order)).setup()
        val paid = paidScreen.get()
        idleUntil { shadowOf(paid).peekNextStartedActivityForResult() != null }
        val page = shadowOf(paid).nextStartedActivityForResult.intent
        server.setPaid(page.getStringExtra("URL")!!.substringAfterLast('/'))
        shadowOf(paid).receiveResult(page, Activity.RESULT_OK, Intent())
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        assertEquals(waiting + 1, labelWaits(activity))
        val placed = server.orders.keys.max()
        assertTrue(server.orders.size > orders)
        val placedHistory = runBlocking { activity.appRepository.orderRepository.loadByDateRange(Date(), Date()) }!!
        assertTrue(placedHistory.first { it.id == placed }.joinItemIds.split(",").contains("102"))
        paidScreen.pause().stop().destroy()
    }

    @Test
    fun aMobilePayOrdersCouponLeavesTheMemberOncePaidUntilHeCancelsIt() = withStandInApp { server, activity ->
        fun couponIds() = runBlocking { activity.appRepository.fetchCoupons(true) }!!.map { it.syvaviaId }
        // the orders the coupon history tab (loadCoupons false) lists the latte coupon used for
        fun usedFor() = runBlocking { activity.appRepository.loadCoupons(false) }!!.filter { it.syvaviaId == 20001 }.map { it.orderId }
        val order = openOrderOnTwoLattes(server, activity)
        val screen = order.binding as OrderActivityBinding2
        idleUntil { screen.payButton.text.toString() == "8,000 결제하기 (2개)" }
        // the free latte coupon (20001) pays one latte; the rest is paid in the NICE pay page
        (screen.includeSyvaviaCoupon as app.databinding.OrderSyvaviaCouponBinding).checkSyvaviaCoupon.performClick()
        idleUntil { screen.payButton.text.toString() == "4,500 결제하기 (2개)" }
        choose(order, PayType.NiceKakao)
        val paidScreen = Robolectric.buildActivity(OrderPaymentActivity::class.java, steps.payFromOrder(order) { steps.noCashReceipt(order) }).setup()
        val paid = paidScreen.get()
        idleUntil { shadowOf(paid).peekNextStartedActivityForResult() != null }
        val page = shadowOf(paid).nextStartedActivityForResult.intent
        // placed, not paid yet: the coupon is still the member's
        assertEquals(listOf(20001, 20002), couponIds())
        server.setPaid(page.getStringExtra("URL")!!.substringAfterLast('/'))
        shadowOf(paid).receiveResult(page, Activity.RESULT_OK, Intent())
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        assertEquals(listOf(20002), couponIds())
        assertEquals(listOf(server.orders.keys.max()), usedFor())
        paidScreen.pause().stop().destroy()
        // the member cancels the order: the coupon is listed again, and no longer as used
        val placed = runBlocking { activity.appRepository.orderRepository.fetchById(server.orders.keys.max()) }!!
        assertEquals("", runBlocking { activity.appRepository.processRcp(placed) })
        assertEquals(setOf(20001, 20002), couponIds().toSet())
        assertEquals(emptyList<Int>(), usedFor())
    }

    @Test
    fun anOrderThePointsPayWholeIsPlacedWithoutAPayType() = withStandInApp { server, activity ->
        // the member charged 8,000 points: enough for the two lattes
        server.points.getValue(4).current = 8000
        val order = openOrderOnTwoLattes(server, activity)
        val pay = (order.binding as OrderActivityBinding2).payButton
        idleUntil { pay.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.isPointDisabled.value == false }
        ((order.binding as OrderActivityBinding2).includePoint as app.databinding.OrderPointBinding2).selector.performClick()
        idleUntil { pay.text.toString().startsWith("0 ") }
        assertEquals(PayType.None, order.viewModel.payType.value)
        val waiting = labelWaits(activity)

        // no pay type asked for, but the points' cash receipt: the member's business receipt, then the
        // payment screen places the order at once with the points
        val screen = Robolectric.buildActivity(OrderPaymentActivity::class.java, steps.payFromOrder(order) {
            var sheet: com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment? = null
            idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_ISSUE_CASH_SETTING_DIALOG_FRAGMENT") as
                com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment?; sheet?.isResumed == true }
            val form = sheet!!.binding as app.databinding.CashOrderFormBinding
            form.businessOption.performClick()
            idleUntil { form.businessOption.isChecked }
            form.numberInput.setText("1234567890")
            form.policyLink.performClick()
            idleUntil { !sheet!!.isAdded }
        }).setup()
        val paid = screen.get()
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        assertEquals(0, server.points.getValue(4).current)
        assertEquals(waiting + 1, labelWaits(activity))
        // with the cash receipt of the points, on the member's business number
        assertEquals(8000, server.orders.getValue(server.orders.keys.max()).cashReceipt)
        assertEquals(receipt.CashRequest(z6.BusinessType.Business.ordinal, "1234567890"), order.viewModel.cashRequest.value)
        val history = runBlocking { activity.appRepository.orderRepository.loadByDateRange(Date(), Date()) }!!
        assertTrue(history.first { it.id == server.orders.keys.max() }.joinItemIds.split(",").contains("102"))
        screen.pause().stop().destroy()
    }

    @Test
    fun aDeliveryOrderPaidToTheRiderIsPlacedAtOnceWithItsAddressAndRequest() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val screen = order.binding as OrderActivityBinding2
        idleUntil { screen.payButton.text.toString() == "8,000 결제하기 (2개)" }
        // the member's delivery place: an address that store 1001 delivers to (the stand-in's delivery areas), and store 1002 next
        server.stores.getValue(1002).delivery = true
        server.stores.getValue(1002).deliveryMeter = 1500
        val address = com.cylador.foodproapp.syvavia.data.common.Address(position = Position(127028000, 37498500),
            jibunAddress = "서울 강남구 역삼동 858", roadAddress = "서울 강남구 강남대로 396")
        val areas = runBlocking { activity.appRepository.orderRepository.fetchDeliveryFranchises(address) }!!
        activity.appRepository.cartBenefits.value = delivery.DeliveryConfig(address, delivery.DeliveryAvailability(), areas)
        activity.appRepository.configFlow.value = app.model.Config2(1001, 2)
        idleUntil { order.viewModel.orderType.value == types.OrderType.Delivery && order.viewModel.orderStore.value != null }
        // the order's charge with store 1001's delivery fee (loaded after the place changed)
        idleUntil { order.viewModel.totalCharge.value?.deliveryCharge == 3000 }
        // the rider is paid in cash (the order's pay channel sheet)
        com.cylador.foodproapp.syvavia.ui.order.payTheRiderInCash(order)
        // the request to the rider, typed on the order's delivery request row
        (screen.includeDeliveryMemo as app.databinding.OrderMenuBinding2).actionText.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is app.dialog.DialogContentFactory && ShadowDialog.getLatestDialog().isShowing }
        val memo = (ShadowDialog.getLatestDialog() as app.dialog.DialogContentFactory).binding as app.databinding.OptionSelectBindingBase
        memo.optionFourView.performClick()
        memo.phoneEdit.setText("문 앞에 놓아 주세요")
        memo.descriptionView.performClick()
        idleUntil { order.viewModel.pagingState.value == RequestNote(2, "문 앞에 놓아 주세요") }
        val waiting = labelWaits(activity)
        val orders = server.orders.size

        // the pay button: the delivery address is confirmed, then the payment screen places the order at once
        screen.payButton.performClick()
        var confirm: dialogs.AddressConfirmDialog? = null
        idleUntil { confirm = order.supportFragmentManager.findFragmentByTag("ORDER_DELIVERY_ADDRESS_CONFIRM_DIALOG_FRAGMENT") as
            dialogs.AddressConfirmDialog?; confirm?.isResumed == true }
        confirm!!.binding.priceView.performClick()
        var payment: Intent? = null
        idleUntil {
            val next = shadowOf(order).nextStartedActivityForResult?.intent
            if (next?.component?.className == OrderPaymentActivity::class.java.name) payment = next
            payment != null
        }
        // the order handed to the payment screen names the next store that delivers there
        assertEquals(1002, order.viewModel.paymentStore.payment.value!!.nextFranchiseCode)
        val paymentScreen = Robolectric.buildActivity(OrderPaymentActivity::class.java, payment).setup()
        val paid = paymentScreen.get()
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        assertEquals(orders + 1, server.orders.size)
        val placed = server.orders.getValue(server.orders.keys.max())
        assertEquals("서울 강남구 강남대로 396", placed.address)
        assertEquals(2, placed.deliveryPayType)
        // with the delivery fee of store 1001 (3,000), kept apart from its charge (the history adds it)
        assertEquals(3000, placed.deliveryCharge)
        assertEquals(8000, placed.charge)
        assertEquals("문 앞에 놓아 주세요", placed.deliveryMemo)
        assertEquals(waiting + 1, labelWaits(activity))
        val history = runBlocking { activity.appRepository.orderRepository.loadByDateRange(Date(), Date()) }!!
        assertTrue(history.first { it.id == placed.id }.joinItemIds.split(",").contains("102"))
        paymentScreen.pause().stop().destroy()
        // the member's delivery address outlives the payment: the next delivery order's screen charges its fee too
        val next = com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes(activity)
        // its take-out charge first, as above, then the delivery place
        idleUntil { (next.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
        activity.appRepository.configFlow.value = app.model.Config2(1001, 2)
        idleUntil { (next.binding as OrderActivityBinding2).payButton.text.toString() == "11,000 결제하기 (2개)" }
    }

    @Test
    fun aGiftCertificateIsPaidByItsGiftPageAndPlacedOnlyOnceThePaymentIsPaid() = withStandInApp { server, activity ->
        // a mobile gift certificate of 10,000 in the cart, ordered for take-out at store 1001
        val repo = activity.appRepository
        repo.orderRepository.loginFlow.value = com.cylador.foodproapp.syvavia.data.common.Login(1, 5001)
        runBlocking { repo.fetchStores(0) }
        repo.configFlow.value = app.model.Config2(1001, 1)
        runBlocking { repo.cart!!.deleteMenus(repo.orderRepository.loginFlow.value, repo.cart!!.getCartItems(repo.orderRepository.loginFlow.value)) }
        val gift = app.menu.menuItem(id = 401, name = "모바일 상품권", defaultHotCharge = 10000, takeoutHotCharge = 10000,
            storeHotCharge = 10000, giftCert = true)
        app.address.AppRepository.loadItems(repo, app.menu.ItemLoad(1001, false, listOf(gift), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), 0L))
        val extras = androidx.lifecycle.viewmodel.MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[androidx.lifecycle.DEFAULT_ARGS_KEY] = androidx.core.os.bundleOf("ID" to 401, "ICE" to 0)
        val detail = androidx.lifecycle.ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[
            com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel::class.java]
        detail.summaryFlow.observeForever {}
        detail.priceSummaryFlow.observeForever {}
        detail.quantityState.value = 1
        idleUntil { detail.priceSummaryFlow.value?.total == 10000 }
        assertEquals(true, runBlocking { detail.addToCart(detail.chosenMenus()) })
        val cart = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity::class.java,
            Intent(activity, com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity::class.java).putExtra("ORDER_TYPE", "Basic")).setup().get()
        idleUntil { "모바일 상품권" in texts(cart.binding.root) }
        val list = cart.binding.recyclerCart
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        ((list.findViewHolderForAdapterPosition(0) as com.cylador.foodproapp.syvavia.ui.menu.cart.CartViewHolder).binding as
            app.databinding.CartItemBinding3).mboundView0.performClick()
        idleUntil { cart.binding.buttonOrder.isEnabled && cart.binding.textCharge.text.toString() == "10,000원" }
        cart.binding.buttonOrder.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (cart.supportFragmentManager.findFragmentByTag("PICKUP_TYPE_DIALOG_FRAGMENT") as
            com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupTypeFragment).selectPickupType(common.PickupType.TakeOut)
        var started: Intent? = null
        idleUntil { if (started == null) started = shadowOf(cart).nextStartedActivity; started != null }
        val order = Robolectric.buildActivity(OrderActivity::class.java, started).setup().get()
        val screen = order.binding as OrderActivityBinding2
        // the order screen: the certificate's charge, paid by the NICE gift payment of a card
        idleUntil { screen.payButton.text.toString() == "10,000 결제하기 (1개)" && order.viewModel.payType.value == PayType.NiceGiftCredit }
        // a certificate takes no benefit: no promotion code row either
        assertEquals(android.view.View.GONE, (screen.includePromotion as app.databinding.OrderPromotionBinding).root.visibility)
        (screen.includeMobilePay as PaymentOptionsBinding).checkAgreeAll.performClick()
        idleUntil { order.viewModel.agreeAll.value == true }
        val waiting = labelWaits(activity)
        val orders = server.orders.size

        // the pay button's checks open the payment screen, which opens the gift request's NICE page; the
        // page answers unpaid: the screen closes cancelled and nothing is placed
        val unpaidScreen = Robolectric.buildActivity(OrderPaymentActivity::class.java, giftPayment(order)).setup()
        val unpaid = unpaidScreen.get()
        idleUntil { shadowOf(unpaid).peekNextStartedActivityForResult() != null }
        val firstPage = shadowOf(unpaid).nextStartedActivityForResult.intent
        assertEquals(WebActivity::class.java.name, firstPage.component!!.className)
        shadowOf(unpaid).receiveResult(firstPage, Activity.RESULT_OK, giftPageAnswer(firstPage, false))
        idleUntil { unpaid.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unpaid).resultCode)
        unpaidScreen.pause().stop().destroy()
        assertEquals(orders, server.orders.size)
        assertEquals(waiting, labelWaits(activity))

        // again, the gift request paid in its page: placed, waiting at its store, in the member's history
        val paidScreen = Robolectric.buildActivity(OrderPaymentActivity::class.java, giftPayment(order)).setup()
        val paid = paidScreen.get()
        idleUntil { shadowOf(paid).peekNextStartedActivityForResult() != null }
        val page = shadowOf(paid).nextStartedActivityForResult.intent
        server.setPaid(Regex("reqno=(\\d+)").find(page.getStringExtra("URL")!!)!!.groupValues[1].toInt())
        shadowOf(paid).receiveResult(page, Activity.RESULT_OK, giftPageAnswer(page, true))
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        assertEquals(orders + 1, server.orders.size)
        assertEquals(waiting + 1, labelWaits(activity))
        val history = runBlocking { activity.appRepository.orderRepository.loadByDateRange(Date(), Date()) }!!
        assertTrue(history.first { it.id == server.orders.keys.max() }.joinItemIds.contains("401"))
        paidScreen.pause().stop().destroy()
    }

    /** The pay button pressed on [order] and its store confirmed: the payment screen the checks open. */
    private fun giftPayment(order: OrderActivity): Intent {
        (order.binding as OrderActivityBinding2).payButton.performClick()
        idleUntil { order.supportFragmentManager.findFragmentByTag("ORDER_STORE_CONFIRM_DIALOG_FRAGMENT")?.isAdded == true }
        val sheet = (order.supportFragmentManager.findFragmentByTag("ORDER_STORE_CONFIRM_DIALOG_FRAGMENT") as
            com.cylador.foodproapp.syvavia.ui.order.store.StoreFragment2).binding
        idleUntil { sheet.textStoreInfo.text.isNotEmpty() }
        sheet.textSelectStore.performClick()
        var payment: Intent? = null
        idleUntil {
            val next = shadowOf(order).nextStartedActivityForResult?.intent
            if (next?.component?.className == OrderPaymentActivity::class.java.name) payment = next
            payment != null
        }
        return payment!!
    }

    /** The answer the NICE gift payment page gives for the request it opened ([done]: paid). */
    private fun giftPageAnswer(page: Intent, done: Boolean): Intent {
        val number = Regex("reqno=(\\d+)").find(page.getStringExtra("URL")!!)!!.groupValues[1].toInt()
        return Intent().putExtra("ValueKey_BOOLEAN", done).putExtra("NICE_GIFT_PAYMENT",
            com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment(if (done) number else 0, 10000, if (done) number + 1 else 0, ""))
    }
}
