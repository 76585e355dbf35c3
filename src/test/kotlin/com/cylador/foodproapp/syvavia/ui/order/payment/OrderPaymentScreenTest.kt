package com.cylador.foodproapp.syvavia.ui.order.payment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import app.address.NiceGiftPaymentRepository
import app.creators.MessageModel
import app.di.ApplicationComponent
import app.menu.Menu
import app.menu.menuItem
import app.model.Config2
import app.order.CartState
import app.order.OrderArgument
import app.order.RcpCharge
import app.store.Store
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import delivery.DeliveryConfig
import java.util.Date
import kotlinx.coroutines.runBlocking
import model.PayType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import receipt.CashRequest
import standin.tlv.TlvStandInServer

/**
 * The payment screen (OrderPaymentActivity) from the app's start against the TLV stand-in: the order
 * screen hands the member's cart order to the payment repository and opens this screen, which
 * places the order and goes through its payment. The test hands the order over as the order screen
 * does, to check the screen's own rules (the cart emptied, the result, the gift page); the order
 * screen's whole path is OrderScreenTest's and OrderPayFromStartTest's.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPaymentScreenTest {
    private val member = Login(1, 5001)
    private val cart = listOf(
        Menu(41, menuItem(id = 101, name = "아메리카노", defaultHotCharge = 3000, takeoutHotCharge = 3000, storeHotCharge = 3000,
            deliveryHotCharge = 3000), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0),
    )

    /** The cart's pickup order at store 1001, paid by [payType] ([card] for the registered card). */
    private fun order(payType: PayType, card: CreditCard = CreditCard.EMPTY) = OrderArgument(1L, Config2(1001, 1),
        Store(1001, "강남역점", "", "", "", null, false, 0, "", "", false, "", "", false, "", "", "", "", "", "", "", "", false, false,
            emptyList<Any>(), emptyMap<Any, Any>(), false, false, false), DeliveryConfig(), cart,
        CartState(1001, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>()),
        RcpCharge(3000, 0, 0, chargeByMenu = mapOf(41L to 3000)), 0, payType.code, 0, 0, "", "",
        MessageModel.EMPTY, false, "", 0, false, CashRequest(), card, "시바비아", "a@b.c", 0, 0)

    @Test
    fun aCardOrderIsRefusedAndPlacesNothingUntilPaidThenIsPlacedAndItsSuccessShows() = withPayment { server, intro, payments ->
        val rooms = intro.appRepository.cart!!
        val waiting = labelWaits(intro)
        val orders = server.orders.size

        // the card's payment is not approved: the refusal shows, nothing is placed, OK closes the screen
        payments.orderArgumentState.value = order(PayType.Syvavia, CreditCard(billkey = 9))
        val screen = Robolectric.buildActivity(OrderPaymentActivity::class.java, Intent(intro, OrderPaymentActivity::class.java)).setup()
        val refused = screen.get()
        val alert = alert()
        assertTrue(texts(alert.window!!.decorView).contains("카드 결제가 승인되지 않았습니다"))
        assertEquals(orders, server.orders.size)
        clickText(alert, "확인")
        idleUntil { refused.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).resultCode)
        screen.pause().stop().destroy()

        // approved: the order is placed and waits at its store, the cart is emptied, the success shows
        server.setPaid(9)
        payments.orderArgumentState.value = order(PayType.Syvavia, CreditCard(billkey = 9))
        val paidScreen = Robolectric.buildActivity(OrderPaymentActivity::class.java, Intent(intro, OrderPaymentActivity::class.java)).setup()
        val paid = paidScreen.get()
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        assertEquals(orders + 1, server.orders.size)
        assertEquals(waiting + 1, labelWaits(intro))
        idleUntil { runBlocking { rooms.getCartItems(member) }.isEmpty() }
        val placed = server.orders.keys.max()
        assertEquals(placed, payments.orderIdState.value)
        // and it shows in the member's history
        val history = runBlocking { intro.appRepository.orderRepository.loadByDateRange(Date(), Date()) }!!
        assertEquals("101", history.first { it.id == placed }.joinItemIds)
        // closing the screen stops its success timer
        paidScreen.pause().stop().destroy()
    }

    @Test
    fun aNicePayOrderOpensItsPayPageAndIsPlacedOnlyOnceThePaymentIsPaid() = withPayment { server, intro, payments ->
        val waiting = labelWaits(intro)

        // the order is taken and its NICE pay page opens in the web screen; the page answers before
        // the payment is paid: refused, OK closes the screen, the order is not at its store
        val (screen, firstPage) = openPayPage(intro, payments)
        val unpaid = screen.get()
        assertEquals(waiting, labelWaits(intro))
        shadowOf(unpaid).receiveResult(firstPage, Activity.RESULT_OK, Intent())
        val alert = alert()
        assertTrue(texts(alert.window!!.decorView).contains("결제가 완료되지 않았습니다"))
        clickText(alert, "확인")
        idleUntil { unpaid.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unpaid).resultCode)
        screen.pause().stop().destroy()
        assertEquals(waiting, labelWaits(intro))

        // again, paid this time: the page's answer places the order at its store and the success shows
        val (paidScreen, page) = openPayPage(intro, payments)
        val paid = paidScreen.get()
        server.setPaid(page.getStringExtra("URL")!!.substringAfterLast('/'))
        shadowOf(paid).receiveResult(page, Activity.RESULT_OK, Intent())
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        assertEquals(waiting + 1, labelWaits(intro))
        // the screen now holds the approval, not the page: coming back to it opens no page again
        assertEquals(1, paid.paymentResult!!.status)
        assertFalse(paid.paymentResult!!.link.enabled)
        paidScreen.pause().stop().destroy()
    }

    @Test
    fun aGiftPayOrderIsPaidInItsNicePageAndPlacedOnlyWithThePagesPaidAnswer() = withPayment { server, intro, payments ->
        val waiting = labelWaits(intro)
        val orders = server.orders.size

        // the gift payment is requested and its NICE payment page opens; the page answers that it
        // was not paid: the screen closes cancelled and nothing is placed
        val (screen, firstPage) = openPayPage(intro, payments, PayType.NiceGiftKakao)
        val unpaid = screen.get()
        assertTrue(firstPage.getStringExtra("URL")!!.contains("reqno="))
        shadowOf(unpaid).receiveResult(firstPage, Activity.RESULT_OK, pageAnswer(firstPage, false))
        idleUntil { unpaid.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unpaid).resultCode)
        screen.pause().stop().destroy()
        assertEquals(orders, server.orders.size)

        // paid in the page: its answer places the order at its store and the success shows
        val (paidScreen, page) = openPayPage(intro, payments, PayType.NiceGiftKakao)
        val paid = paidScreen.get()
        server.setPaid(Regex("reqno=(\\d+)").find(page.getStringExtra("URL")!!)!!.groupValues[1].toInt())
        shadowOf(paid).receiveResult(page, Activity.RESULT_OK, pageAnswer(page, true))
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        assertEquals(orders + 1, server.orders.size)
        assertEquals(waiting + 1, labelWaits(intro))
        paidScreen.pause().stop().destroy()
    }

    /** The answer the NICE gift payment page gives for the request it opened ([done]: paid). */
    private fun pageAnswer(page: Intent, done: Boolean): Intent {
        val number = Regex("reqno=(\\d+)").find(page.getStringExtra("URL")!!)!!.groupValues[1].toInt()
        return Intent().putExtra("ValueKey_BOOLEAN", done)
            .putExtra("NICE_GIFT_PAYMENT", NiceGiftPayment(if (done) number else 0, 3000, if (done) 3001 else 0, ""))
    }

    /** Hands an order paid by [payType] (NICE Pay) to a new payment screen: the screen and the web screen's intent of its pay page. */
    private fun openPayPage(intro: IntroActivity, payments: NiceGiftPaymentRepository, payType: PayType = PayType.NiceKakao): Pair<ActivityController<OrderPaymentActivity>, Intent> {
        payments.orderArgumentState.value = order(payType)
        val screen = Robolectric.buildActivity(OrderPaymentActivity::class.java, Intent(intro, OrderPaymentActivity::class.java)).setup()
        val activity = screen.get()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val page = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        return screen to page
    }

    private fun labelWaits(intro: IntroActivity) =
        runBlocking { intro.appRepository.orderRepository.fetchStoreStatuses(Position(127027600, 37497900)) }!![0].labelWaitCount

    /** The alert the screen shows (the latest dialog), once it shows. */
    private fun alert(): Dialog {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Clicks the view of [dialog] that shows [text]. */
    private fun clickText(dialog: Dialog, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(dialog.window!!.decorView)!!.performClick()
    }

    /** The started app with the member signed in, the cart in Room, and the payment repository the screen shares. */
    private fun withPayment(block: (TlvStandInServer, IntroActivity, NiceGiftPaymentRepository) -> Unit) = withStandInApp { server, intro ->
        intro.appRepository.orderRepository.loginFlow.value = member
        val rooms = intro.appRepository.cart!!
        runBlocking {
            rooms.deleteMenus(member, rooms.getCartItems(member))
            rooms.addMenus(member, cart.map(Menu::toMenuData))
        }
        val component = (intro.application as SyvaviaApplication).generatedComponent() as ApplicationComponent
        block(server, intro, component.syncDataSource.get() as NiceGiftPaymentRepository)
    }
}
