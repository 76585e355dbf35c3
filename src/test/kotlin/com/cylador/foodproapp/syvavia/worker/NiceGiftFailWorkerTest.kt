package com.cylador.foodproapp.syvavia.worker

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.address.NiceGiftPaymentRepository
import app.di.ApplicationComponent
import app.remote.OrderRepository
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.ui.membership.startOnSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.query.QueryApiStandInServer
import standin.tlv.TlvStandInServer
import android.app.Activity
import android.content.Intent
import app.creators.MessageModel
import app.menu.Menu
import app.menu.menuItem
import app.model.Config2
import app.order.CartState
import app.order.OrderArgument
import app.order.RcpCharge
import app.store.Store
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity
import delivery.DeliveryConfig
import kotlinx.coroutines.runBlocking
import model.PayType
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import receipt.CashRequest

@RunWith(RobolectricTestRunner::class)
class NiceGiftFailWorkerTest {

    /**
     * An order paid by the NICE gift pay (Kakao Pay) whose payment page answered paid, but whose placing
     * and whose payment's approval the back end drops: its payment goes to NiceGiftFailWorker
     * (NiceGiftPaymentRepository.completePayment, the tree's own scheduling), which cancels it through the
     * payment service (the query API); the screen says the order failed and nothing is placed.
     */
    @Test
    fun aPaidGiftPayOrderTheBackEndDropsIsCancelledByTheWorker() = withStandInApp { server, intro ->
        val app = intro.application as SyvaviaApplication
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        QueryApiStandInServer(server).use { queryApi ->
            startOnSetting(queryApi, app.getString(R.string.syvavia_url))
            // the member's cart order at store 1001, handed to the payment screen as the order screen does
            intro.appRepository.orderRepository.loginFlow.value = member
            val rooms = intro.appRepository.cart!!
            runBlocking {
                rooms.deleteMenus(member, rooms.getCartItems(member))
                rooms.addMenus(member, cart.map(Menu::toMenuData))
            }
            val payments = (app.generatedComponent() as ApplicationComponent).syncDataSource.get() as NiceGiftPaymentRepository
            payments.orderArgumentState.value = order
            val orders = server.orders.size
            val screen = Robolectric.buildActivity(OrderPaymentActivity::class.java, Intent(intro, OrderPaymentActivity::class.java)).setup()
            val activity = screen.get()
            idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val page = shadowOf(activity).nextStartedActivityForResult.intent
            val number = Regex("reqno=(\\d+)").find(page.getStringExtra("URL")!!)!!.groupValues[1].toInt()

            // paid in its page; the back end drops the order's placing and the approval's check
            server.setPaid(number)
            listOf("bana_app_rcp_insert_with_json_1", "d2md_syvavia_select_nice_payment_info").forEach { server.failing[it] = 1 }
            shadowOf(activity).receiveResult(page, Activity.RESULT_OK, Intent().putExtra("ValueKey_BOOLEAN", true)
                .putExtra(NiceGiftPayment.KEY, NiceGiftPayment(number, 3000, 3001, "")))
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.message_order_rcp_fail)))
            assertEquals(orders, server.orders.size)
            assertEquals(WorkInfo.State.SUCCEEDED, await(app, number))
            assertEquals(setOf("T$number"), queryApi.cancelledPayments)
            screen.pause().stop().destroy()
        }
    }

    /** The worker leaves alone an order that is not the member's latest NICE payment, and fails at once without an order. */
    @Test
    fun onlyTheLatestPaymentsOrderIsCancelled() {
        val app = RuntimeEnvironment.getApplication() as SyvaviaApplication
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val component = app.generatedComponent() as ApplicationComponent
        val orders = component.repository.get() as OrderRepository
        TlvStandInServer().use { backEnd ->
            QueryApiStandInServer(backEnd).use { queryApi ->
                orders.start(backEnd.start(0), app.getString(R.string.tlv_host))
                startOnSetting(queryApi, app.getString(R.string.syvavia_url))
                val until = System.currentTimeMillis() + 10000
                while (!orders.isFullyReady() && System.currentTimeMillis() < until) Thread.sleep(50)
                val payments = component.syncDataSource.get() as NiceGiftPaymentRepository

                // the member's latest NICE payment is 4901 (the data file): 4800 is left alone
                payments.enqueueNiceGiftFailWork(4800)
                assertEquals(WorkInfo.State.SUCCEEDED, await(app, 4800))
                payments.enqueueNiceGiftFailWork(0)
                assertEquals(WorkInfo.State.FAILED, await(app, 0))
                assertEquals(emptySet<String>(), queryApi.cancelledPayments)
                orders.stop()
            }
        }
    }

    private val member = Login(1, 5001)
    private val cart = listOf(Menu(41, menuItem(id = 101, name = "아메리카노", defaultHotCharge = 3000, takeoutHotCharge = 3000,
        storeHotCharge = 3000, deliveryHotCharge = 3000), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0))

    /** The cart's pickup order at store 1001, paid by the NICE gift pay's Kakao Pay. */
    private val order get() = OrderArgument(1L, Config2(1001, 1),
        Store(1001, "강남역점", "", "", "", null, false, 0, "", "", false, "", "", false, "", "", "", "", "", "", "", "", false, false,
            emptyList<Any>(), emptyMap<Any, Any>(), false, false, false), DeliveryConfig(), cart,
        CartState(1001, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>()),
        RcpCharge(3000, 0, 0, chargeByMenu = mapOf(41L to 3000)), 0, PayType.NiceGiftKakao.code, 0, 0, "", "",
        MessageModel.EMPTY, false, "", 0, false, CashRequest(), CreditCard.EMPTY, "시바비아", "a@b.c", 0, 0)

    /** The worker of [id], as NiceGiftPaymentRepository tags it, once it has finished. */
    private fun await(app: SyvaviaApplication, id: Int): WorkInfo.State {
        val until = System.currentTimeMillis() + 30000
        while (System.currentTimeMillis() < until) {
            val state = WorkManager.getInstance(app).getWorkInfosByTag("NICE_GIFT_FAIL_WORKER$id").get().firstOrNull()?.state
            if (state != null && state.isFinished) return state
            // WorkManager hands the work on through the main thread
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        throw AssertionError("worker $id did not finish")
    }
}
