package com.cylador.foodproapp.syvavia.ui.order.payment

import androidx.lifecycle.ViewModelProvider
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
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import delivery.DeliveryConfig
import kotlinx.coroutines.runBlocking
import model.PayType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import receipt.CashRequest

/**
 * The payment screen's view model (PaymentViewModel, made by the started app's Hilt factory) paying
 * an order of the member's Room cart with the registered card, against the TLV stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {
    private val member = Login(1, 5001)
    private val cart = listOf(
        Menu(31, menuItem(id = 101, name = "아메리카노", defaultHotCharge = 3000, takeoutHotCharge = 3000, storeHotCharge = 3000,
            deliveryHotCharge = 3000), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0),
        Menu(32, menuItem(id = 102, name = "카페라떼", defaultHotCharge = 3500, takeoutHotCharge = 3500, storeHotCharge = 3500,
            deliveryHotCharge = 3500), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0),
    )

    /** The cart's order at store 1001, paid with the registered card [billkey]. */
    private fun order(billkey: Int) = OrderArgument(1L, Config2(1001, 1),
        Store(1001, "강남역점", "", "", "", null, false, 0, "", "", false, "", "", false, "", "", "", "", "", "", "", "", false, false,
            emptyList<Any>(), emptyMap<Any, Any>(), false, false, false), DeliveryConfig(), cart,
        CartState(1001, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>()),
        RcpCharge(6500, 0, 0, chargeByMenu = mapOf(31L to 3000, 32L to 3500)), 0, PayType.Syvavia.code, 0, 0, "", "",
        MessageModel.EMPTY, false, "", 0, false, CashRequest(), CreditCard(billkey = billkey), "시바비아", "a@b.c", 0, 0)

    @Test
    fun aCardOrderIsPlacedOnlyOncePaidThenLeavesTheCartAndIsLoggedAtItsStore() = withStandInApp { server, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = member
        val rooms = app.cart!!
        runBlocking {
            rooms.deleteMenus(member, rooms.getCartItems(member))
            rooms.addMenus(member, cart.map(Menu::toMenuData))
        }
        val viewModel = ViewModelProvider(activity)[PaymentViewModel::class.java]
        fun labelWaits() = runBlocking { app.orderRepository.fetchStoreStatuses(Position(127027600, 37497900)) }!![0].labelWaitCount
        val waiting = labelWaits()
        val orders = server.orders.size

        // the card's payment is not approved: refused, nothing placed, the cart kept
        val refused = runBlocking { viewModel.loadPaymentResult(activity, order(9)) }!!
        assertEquals(0, refused.status)
        assertEquals(refused, viewModel.couponState.value)
        assertEquals(orders, server.orders.size)
        assertEquals(2, runBlocking { rooms.getCartItems(member) }.size)

        // approved: the order waits for its label at the store
        server.setPaid(9)
        val placed = runBlocking { viewModel.loadPaymentResult(activity, order(9)) }!!
        assertEquals(1, placed.status)
        assertEquals(waiting + 1, labelWaits())
        assertEquals(6500, viewModel.order.value!!.nChargeTotal)

        // the paid order's menus leave the member's cart (the order screen hands the order to the
        // payment repository), and its menu fields are logged at the store
        val component = (activity.application as SyvaviaApplication).generatedComponent() as ApplicationComponent
        (component.syncDataSource.get() as NiceGiftPaymentRepository).orderArgumentState.value = order(9)
        runBlocking { viewModel.reloadPayment(activity, 0) }
        assertEquals(0, runBlocking { rooms.getCartItems(member) }.size)
        assertEquals(true, runBlocking { viewModel.submitOrder(order(9)) })
        assertEquals("아메리카노카페라떼", server.orderLogs.getValue(1001).single()[0])
    }
}
