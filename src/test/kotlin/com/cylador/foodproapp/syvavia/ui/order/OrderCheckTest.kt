package com.cylador.foodproapp.syvavia.ui.order

import androidx.lifecycle.ViewModelProvider
import app.menu.Menu
import app.menu.menuItem
import app.model.Config2
import app.order.CartState
import app.order.RcpCharge
import checkout.CheckResult
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import delivery.DeliveryConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.cylador.foodproapp.syvavia.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.tlv.TlvStandInServer

/**
 * The order check of the order screen (OrderCheckViewModel.checkOrder, made by the started app's
 * Hilt factory) against the TLV stand-in: the store's state, the cart, whether the store takes the
 * order now and its notice; the order screen's checkout load (OrderCheckCoroutine) and where it stops.
 */
@RunWith(RobolectricTestRunner::class)
class OrderCheckTest {
    private val latte = Menu(1, menuItem(id = 102, name = "카페라떼", defaultHotCharge = 3500, takeoutHotCharge = 3500,
        storeHotCharge = 3500, deliveryHotCharge = 3500), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0)
    private val membership = CartState(0, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())

    /** An in-store order of the latte at store [fcode], checked as a member's order. */
    private fun check(activity: IntroActivity, fcode: Int): CheckResult {
        val viewModel = ViewModelProvider(activity)[OrderCheckViewModel::class.java]
        return runBlocking {
            activity.appRepository.fetchStores(0)
            viewModel.checkOrder(true, Config2(fcode, 0), DeliveryConfig(), listOf(latte), membership, RcpCharge(3500, 0, 0))
        }
    }

    @Test
    fun theStoreIsAskedAndItsNoticeShownAnOrderInProgressIsConfirmedAndAClosedStoreRefuses() = withStandInApp { server, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)

        val taken = check(activity, 1002)
        assertEquals(0, taken.code)
        assertEquals("주문 안내", taken.title)

        val making = TlvStandInServer.Order(8001, 1001, 1)
        making.date = SimpleDateFormat("yyyyMMdd HHmmss", Locale.US).format(Date())
        server.orders[making.id] = making
        assertEquals(50, check(activity, 1001).code)

        assertEquals(11, check(activity, 1004).code)
    }

    /** The checkout load (OrderCheckCoroutine) of [fcode]'s take-out order of the menus [datas], with no benefits. */
    private fun load(viewModel: OrderCheckViewModel, fcode: Int, datas: List<Any>) = runBlocking {
        val none = MembershipParameter(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
        OrderCheckCoroutine(LoadParameter(Config2(fcode, 1), DeliveryConfig(), datas, none, false, 1L), viewModel).run()
    }

    @Test
    fun theCheckoutLoadStopsWithAMessageForAnUnknownStoreOrNoMenusAndTellsAClosedStore() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        runBlocking { app.fetchStores(0) }
        val viewModel = ViewModelProvider(activity)[OrderCheckViewModel::class.java]

        load(viewModel, 9999, emptyList())
        assertEquals(CheckResult(999, activity.getString(R.string.message_order_check_store_cant_find)), viewModel.messageEvent.value)
        assertNull(viewModel.orderCheckData.value)

        // the closed store is marked so; an order without menus the store sells ends there
        load(viewModel, 1004, emptyList())
        assertEquals(false, viewModel.isStoreOpen.value)
        assertEquals(CheckResult(999, activity.getString(R.string.message_order_check_load_data)), viewModel.messageEvent.value)
        assertNull(viewModel.orderCheckData.value)
        assertEquals(false, viewModel.isLoadingState.value)
    }
}
