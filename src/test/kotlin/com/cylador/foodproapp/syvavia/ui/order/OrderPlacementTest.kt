package com.cylador.foodproapp.syvavia.ui.order

import androidx.work.impl.WorkManagerImpl
import app.address.NiceGiftPaymentRepository
import app.creators.MessageModel
import app.di.ApplicationComponent
import app.membership2.Point
import app.menu.Menu
import app.menu.menuItem
import app.model.Config2
import app.order.CartState
import app.order.OrderArgument
import app.order.RcpCharge
import app.remote.OrderRepository
import app.store.Store
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.data.membership.PointDiscount
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.network.SyvaviaQueryApiService
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import delivery.DeliveryConfig
import kotlinx.coroutines.runBlocking
import model.PayType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import receipt.CashRequest
import standin.tlv.TlvStandInServer

/**
 * Placing an order from the started app against the TLV stand-in: the payment repository builds the
 * order request from the order (NiceGiftPaymentRepository.applyCoupons) and sends it
 * (OrderRepository.insertRcp, the decompiled AppSuspendTask case 1): the rules of the request and
 * of the stand-in's answer (the screens' path: OrderScreenTest, OrderPayFromStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class OrderPlacementTest {

    private val cart = listOf(
        Menu(1, menuItem(id = 101, name = "아메리카노", defaultHotCharge = 3000, takeoutHotCharge = 3000, storeHotCharge = 3000,
            deliveryHotCharge = 3000), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0),
        Menu(2, menuItem(id = 102, name = "카페라떼", defaultHotCharge = 3500, takeoutHotCharge = 3500, storeHotCharge = 3500,
            deliveryHotCharge = 3500), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0),
    )
    private val membership = CartState(1001, emptyList<Any>(), emptyList<Any>(), listOf(Point(0, 1001, 0)), emptyList<Any>(), emptyList<Any>())

    /** A pickup order of [menus] at store 1001 ([place]: take-out), paid with [payType] ([card] for the registered card). */
    private fun order(payType: PayType, card: CreditCard = CreditCard.EMPTY, menus: List<Menu> = cart,
                      charge: RcpCharge = RcpCharge(6500, 0, 0), place: Int = 1, membership: CartState = this.membership) =
        OrderArgument(1L, Config2(1001, place),
        Store(1001, "강남역점", "", "", "", null, false, 0, "", "", false, "", "", false, "", "", "", "", "", "", "", "", false, false,
            emptyList<Any>(), emptyMap<Any, Any>(), false, false, false), DeliveryConfig(), menus, membership,
        charge, 0, payType.code, 0, 0, "", "", MessageModel.EMPTY, false, "", 0, false, CashRequest(), card, "시바비아",
        "a@b.c", 0, 0)

    @Test
    fun aNicePayOrderJoinsItsStoreAndTheHistoryOnlyOncePaidAndACardOnlyOnceApproved() = withStandIn { server, repository, payments ->
        val app = RuntimeEnvironment.getApplication()
        fun labelWaits() = runBlocking { repository.fetchStoreStatuses(Position(127027600, 37497900)) }!![0].labelWaitCount
        val always = Duration(100, "20000101", "29991231", null)
        fun history() = runBlocking { repository.loadByDateRange(always.dateFrom, always.dateTo) }!!
        val waitingBefore = labelWaits()
        val historyBefore = history().size

        // a NICE Pay order is taken, and its pay page and payment number come back
        val (rcp, placed) = runBlocking { payments.applyCoupons(app, order(PayType.NiceKakao)) }
        assertEquals(1, placed.status)
        assertTrue(placed.orderId > 0)
        assertEquals("NiceVerifiedPayment", placed.link.kind)
        val moid = rcp!!.authMoid
        assertEquals("ORD${placed.orderId}", moid)
        assertEquals(6500, rcp.nChargeTotal)

        // unpaid: refused, and the order is neither at its store nor in the history
        assertEquals(0, runBlocking { payments.requestRcp(rcp, moid) }.status)
        assertEquals(waitingBefore, labelWaits())
        assertEquals(historyBefore, history().size)

        // paid: approved, the order waits for its label and shows in the member's history
        server.setPaid(moid)
        assertEquals(placed.orderId, runBlocking { payments.requestRcp(rcp, moid) }.orderId)
        assertEquals(waitingBefore + 1, labelWaits())
        val mine = history().first { it.id == placed.orderId }
        assertEquals("101,102", mine.joinItemIds)
        assertEquals(6500, mine.charge)

        // the registered card's payment is not approved yet: refused, nothing placed
        val orders = server.orders.size
        val (_, refused) = runBlocking { payments.applyCoupons(app, order(PayType.Syvavia, CreditCard(billkey = 7))) }
        assertEquals(0, refused.status)
        assertEquals("카드 결제가 승인되지 않았습니다", refused.message)
        assertEquals(orders, server.orders.size)
        assertFalse(history().any { it.id > placed.orderId })
        // once the payment service approves the card, the order is taken and waits for its label
        server.setPaid(7)
        val (_, charged) = runBlocking { payments.applyCoupons(app, order(PayType.Syvavia, CreditCard(billkey = 7))) }
        assertEquals(1, charged.status)
        assertEquals(waitingBefore + 2, labelWaits())
    }

    @Test
    fun anOrderPaidWithPointsAloneIsTakenAtOnceAndPointsBeyondTheBalancePlaceNothing() = withStandIn { server, repository, payments ->
        val app = RuntimeEnvironment.getApplication()
        val americano = listOf(cart[0])
        val byPoints = RcpCharge(3000, 0, 3000, pointDiscounts = listOf(PointDiscount(type = 4, value = 3000)))
        fun labelWaits() = runBlocking { repository.fetchStoreStatuses(Position(127027600, 37497900)) }!![0].labelWaitCount
        val waitingBefore = labelWaits()
        val held = server.points.getValue(4).current
        assertEquals(3000, held)

        // nothing left to pay: no pay method, the order (eaten in the store) is taken at once and its points are used
        val (rcp, placed) = runBlocking { payments.applyCoupons(app, order(PayType.None, menus = americano, charge = byPoints, place = 0)) }
        assertEquals(1, placed.status)
        assertEquals(3000, rcp!!.nUsePoint)
        assertEquals(waitingBefore + 1, labelWaits())
        assertEquals(0, server.points.getValue(4).current)
        // the member's history shows it eaten in the store
        val always = Duration(100, "20000101", "29991231", null)
        val mine = runBlocking { repository.loadByDateRange(always.dateFrom, always.dateTo) }!!.first { it.id == placed.orderId }
        assertEquals(common.PickupType.Store, mine.receiveType)

        // the same again: the points are spent, nothing is placed
        val orders = server.orders.size
        val (_, refused) = runBlocking { payments.applyCoupons(app, order(PayType.None, menus = americano, charge = byPoints)) }
        assertEquals(0, refused.status)
        assertEquals("포인트가 부족합니다", refused.message)
        assertEquals(orders, server.orders.size)
    }

    @Test
    fun anAllianceCouponEnteredByNumberIsNamedInTheOrderRequest() = withStandIn { _, _, payments ->
        // a coupon entered by number on the order's alliance coupon sheet is held with the alliance coupons alone
        val entered = com.cylador.foodproapp.syvavia.data.membership.Coupon(allianceId = "AL100",
            type = com.cylador.foodproapp.syvavia.data.membership.Coupon.TYPE_ALLIANCE, applyValue = 1500)
        val withCoupon = CartState(1001, emptyList<Any>(), emptyList<Any>(), listOf(Point(0, 1001, 0)), listOf(entered), emptyList<Any>())
        val charge = RcpCharge(6500, 0, 1500, allianceCouponIds = listOf(entered.id))
        val (rcp, _) = runBlocking { payments.applyCoupons(RuntimeEnvironment.getApplication(), order(PayType.NiceKakao, charge = charge, membership = withCoupon)) }
        // its alliance id goes out with the order (IN 13, which the stand-in keeps nothing of)
        assertEquals("AL100|", rcp!!.sECouponBasketID)
    }

    @Test
    fun aGiftPaidOrderAsksNothingOfNiceWhileItsPaymentServiceIsClosed() = withStandIn { server, _, payments ->
        val app = RuntimeEnvironment.getApplication()
        // closed: refused with the service's message
        server.tables["nice_pay_service"] = mutableListOf(mutableListOf("0", "결제 점검 중"))
        val (_, refused) = runBlocking { payments.applyCoupons(app, order(PayType.NiceGiftKakao)) }
        assertEquals(0, refused.status)
        assertEquals("결제 점검 중", refused.message)
        // open again: the gift payment is requested
        server.tables["nice_pay_service"] = mutableListOf(mutableListOf("1", ""))
        assertEquals(1, runBlocking { payments.applyCoupons(app, order(PayType.NiceGiftKakao)) }.second.status)
    }

    /** The app started against a fresh stand-in, with its payment repository over the app's OrderRepository. */
    private fun withStandIn(block: (TlvStandInServer, OrderRepository, NiceGiftPaymentRepository) -> Unit) = withStandInApp { server, activity ->
        val app = RuntimeEnvironment.getApplication() as SyvaviaApplication
        val component = app.generatedComponent() as ApplicationComponent
        val repository = activity.appRepository.orderRepository
        block(server, repository, NiceGiftPaymentRepository(repository, component.queryApiService.get() as SyvaviaQueryApiService,
            WorkManagerImpl(app, app.workManagerConfiguration)))
    }
}
