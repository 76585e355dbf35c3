package app.tlv

import app.address.CardRepository
import app.address.CouponSelectionLambda
import app.address.NiceGiftPaymentRepository
import app.creators.MessageModel
import app.membership2.Point
import app.menu.Menu
import app.menu.menuItem
import app.model.Config2
import app.order.CartState
import app.order.OrderArgument
import app.order.RcpCharge
import app.store.Store
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import delivery.DeliveryConfig
import delivery.DeliveryInfo
import kotlinx.coroutines.CoroutineScope
import model.PayType
import receipt.CashRequest
import app.di.ApplicationComponent
import app.order.RcpArgument
import androidx.work.impl.WorkManagerImpl
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.network.SyvaviaQueryApiService
import app.database.DatabaseModule
import app.remote.MessageBus
import app.remote.OrderRepository
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.tlv.TlvStandInServer

@RunWith(RobolectricTestRunner::class)
class TlvStandInServerTest {
    @Test
    fun repositoryReadsStoreStatesAndTurnsTempCouponsThroughTheStandIn() = withStandIn { server, repository ->
        // near 강남역: the four Seoul stores nearest first, wait counts from the order table
        val states = runBlocking { repository.fetchStoreStatuses(Position(127027600, 37497900)) }!!
        assertEquals(listOf(1001, 1002, 1003, 1004), states.map { it.fcode })
        assertEquals(2, states[0].labelWaitCount)
        assertEquals(1, states[0].makeWaitCount)
        assertTrue(states[0].isValid())
        assertEquals("임시 휴업", states[3].etc)
        assertEquals(0, states[3].status)

        // the request carries a 2000-byte OUT slot, so it goes in fragments; OUT values come back as the child record
        val turned = runBlocking { repository.fetchLsmCouponId(41, 1) }!!
        assertEquals("30001,30002", turned.first)
        assertEquals("쿠폰 2장이 발급되었습니다", turned.second)
        assertEquals("", runBlocking { repository.fetchLsmCouponId(41, 1) }!!.first)
        assertEquals("아메리카노 1잔", server.coupons[30001])

        // a NICE payment request, then its approval read back by the decompiled SyvaviaApiCall
        val requestNo = runBlocking { repository.insertNicePaymentAppReq("아메리카노 기프트", 4500, "a@b.c", "G") }!!
        // not paid yet: no approved payment (moid 0)
        assertEquals(0, runBlocking { repository.selectNicePaymentInfo(requestNo) }!!.moid)
        server.setPaid(requestNo)
        val approval = runBlocking { repository.selectNicePaymentInfo(requestNo) }!!
        assertEquals(requestNo, approval.moid)
        assertEquals(4500, approval.amount)
        assertEquals(null, runBlocking { repository.selectNicePaymentInfo(requestNo + 100) })

        // a refused call comes back with the rejection flag: its OUT message is returned
        assertEquals(null, OrderRepository.cancelPayPoint(repository, 801))
        assertEquals("이미 취소된 사용입니다", OrderRepository.cancelPayPoint(repository, 801))
    }

    @Test
    fun aCardPaymentIsRefusedUntilPaidAndThenItsOrderWaitsForItsLabel() = withStandIn { server, repository ->
        val payments = payments(repository)
        val order = rcpArgument(7007, 6000)

        // the payment screen asks for the NICE authentication of the order's moid
        val unpaid = runBlocking { payments.requestRcp(order, "ORD7007") }
        assertEquals(0, unpaid.status)
        assertEquals("결제가 완료되지 않았습니다", unpaid.message)
        assertEquals("", order.authMoid)
        assertEquals(-1, server.orders.getValue(7007).state)
        // no answer at all: not confirmed
        assertEquals(Int.MIN_VALUE, runBlocking { payments.requestRcp(order, "NO-SUCH") }.status)

        server.setPaid("ORD7007")
        val paid = runBlocking { payments.requestRcp(order, "ORD7007") }
        assertEquals(1, paid.status)
        assertEquals(7007, paid.orderId)
        assertEquals("ORD7007", order.authMoid)
        // the paid order now counts among the store's orders waiting for a label
        assertEquals(3, runBlocking { repository.fetchStoreStatuses(Position(127027600, 37497900)) }!![0].labelWaitCount)

        // an unpaid gift payment has no approval, so there is nothing to cancel
        val gift = rcpArgument(7008, 4500).apply { giftCardId = runBlocking { repository.requestNiceGiftPayment("라떼", 4500, "a@b.c", "G") }!! }
        assertTrue(runBlocking { payments.checkRcp(gift, 0) })
    }

    @Test
    fun anOrderWithACouponAndPointsAsksThePaymentTheAppComputed() = withStandIn { server, repository ->
        val app = RuntimeEnvironment.getApplication()
        val payments = payments(repository)
        fun menu(id: Long, itemId: Int, charge: Int) = Menu(id, menuItem(id = itemId, name = "메뉴$itemId", defaultHotCharge = charge,
            takeoutHotCharge = charge, storeHotCharge = charge, deliveryHotCharge = charge), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0)
        val cart = listOf(menu(1, 7, 4500), menu(2, 8, 3000))
        val membership = CartState(1001, emptyList<Any>(), listOf(Coupon(syvaviaId = 31, type = Coupon.TYPE_ITEM_FREE, joinApplyItems = "7")),
            listOf(Point(0, 1001, 2000)), emptyList<Any>(), emptyList<Any>())

        // the order screen's automatic choice: the coupon first, then the points on what is left
        fun select(kind: Int, benefit: RcpBenefit, place: Int = 1, fee: DeliveryInfo = DeliveryInfo(), held: CartState = membership) = runBlocking {
            @Suppress("UNCHECKED_CAST")
            val lambda = CouponSelectionLambda(null, 1001, place, cart, held, benefit, fee, null, kind) as suspend CoroutineScope.() -> Any?
            (lambda(this) as Pair<*, *>).second as RcpCharge
        }
        val charge = select(1, select(0, RcpBenefit()).toRcpBenefit())
        assertEquals(1000, charge.payableTotal())

        // paid with a NICE gift method: the payment request carries what is left to pay
        fun order(place: Int, address: DeliveryConfig, held: CartState, charge: RcpCharge, orderType: Int) = OrderArgument(1L, Config2(1001, place),
            Store(1001, "강남역점", "", "", "", null, false, 0, "", "", false, "", "", false, "", "", "", "", "", "", "", "", false, false,
            emptyList<Any>(), emptyMap<Any, Any>(), false, false, false), address, cart, held, charge, 0, PayType.NiceGiftKakao.code, 0, 0, "", "",
            MessageModel.EMPTY, false, "", 0, false, CashRequest(), CreditCard.EMPTY, "", "a@b.c", 0, orderType)
        val order = order(1, DeliveryConfig(), membership, charge, 0)
        val (rcp, result) = runBlocking { payments.applyCoupons(app, order) }
        assertEquals(1, result.status)
        assertEquals(listOf("메뉴7 외1개", "1000", "a@b.c"), server.paymentRequests.getValue(rcp!!.giftCardId).subList(0, 3))
        // the order request holds the app's amounts: price, to pay, discount, the coupon per menu and the points
        assertEquals(listOf(7500, 1000, 6500, 2000), listOf(rcp.nCharge, rcp.nChargeTotal, rcp.nChargeDis, rcp.nUsePoint))
        assertEquals("31|0|", rcp.sCouponID)
        // not paid: the gift payment has no approval yet
        assertEquals(0, runBlocking { repository.selectNicePaymentInfo(rcp.giftCardId) }!!.moid)

        // for delivery: the fee is charged, a delivery coupon takes 2000 of it, and the address goes with the order
        val delivery = CartState(1001, emptyList<Any>(), listOf(Coupon(syvaviaId = 41, type = Coupon.TYPE_DELIVERY_CHARGE, applyValue = 2000)),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
        val deliveryCharge = select(0, RcpBenefit(), place = 2, fee = DeliveryInfo(priceDefaultRadius = 3000), held = delivery)
        val home = DeliveryConfig(Address(Position(127027600, 37497900), roadAddress = "서울 강남구 테헤란로 1", detail = "101호"))
        val (sent, _) = runBlocking { payments.applyCoupons(app, order(2, home, delivery, deliveryCharge, 2)) }
        assertEquals(listOf(3000, "41", 1, "서울 강남구 테헤란로 1", "101호"),
            listOf(sent!!.nDeliveryCharge, sent.sDeliveryCouponID, sent.nDelivery, sent.sAddress, sent.sAddressDetail))
        assertEquals(8500, sent.nChargeTotal)
        assertEquals("8500", server.paymentRequests.getValue(sent.giftCardId)[1])
    }

    @Test
    fun anOrdersPointsAreTakenFromTheirOwnKind() = withStandIn { server, repository ->
        // the member holds 3,000 charged points (kind 4) and 2,000 alliance points (kind 5): the order pays with the alliance points
        server.points[5] = TlvStandInServer.PointAccount(2000, 0, "", 0)
        val sent = placeOrder(repository, CartState(1001, emptyList<Any>(), emptyList<Any>(), listOf(Point(5, 1001, 2000)), emptyList<Any>(), emptyList<Any>()), 1)
        assertEquals(listOf(2000, "0|0|0|0|0|2000|"), listOf(sent.nUsePoint, sent.sUsePoint))
        assertEquals(listOf(3000, 0), listOf(server.points.getValue(4).current, server.points.getValue(5).current))
    }

    @Test
    fun aDeliveryCouponAnOrderUsesLeavesTheMembersCoupons() = withStandIn { server, repository ->
        server.coupons[41] = "배달비 2000원 할인"
        val held = CartState(1001, emptyList<Any>(), listOf(Coupon(syvaviaId = 41, type = Coupon.TYPE_DELIVERY_CHARGE, applyValue = 2000)),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
        val sent = placeOrder(repository, held, 0, place = 2)
        assertEquals("41", sent.sDeliveryCouponID)
        assertEquals(false, server.coupons.containsKey(41))
    }

    /**
     * An order of one 2,000 won menu at store 1001 ([place] 2 delivered, its rider paid apart), with the order screen's automatic
     * choice ([kind] 0 coupons, 1 points) of what [held] offers, placed by the app's payment repository with nothing left to pay by card.
     */
    private fun placeOrder(repository: OrderRepository, held: CartState, kind: Int, place: Int = 1): RcpArgument {
        val cart = listOf(Menu(1, menuItem(id = 7, name = "메뉴7", defaultHotCharge = 2000, takeoutHotCharge = 2000, storeHotCharge = 2000,
            deliveryHotCharge = 2000), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0))
        val charge = runBlocking {
            @Suppress("UNCHECKED_CAST")
            val lambda = CouponSelectionLambda(null, 1001, place, cart, held, RcpBenefit(), DeliveryInfo(priceDefaultRadius = 3000), null, kind) as suspend CoroutineScope.() -> Any?
            (lambda(this) as Pair<*, *>).second as RcpCharge
        }
        val address = if (place == 2) DeliveryConfig(Address(Position(127027600, 37497900), roadAddress = "서울 강남구 테헤란로 1", detail = "101호")) else DeliveryConfig()
        val order = OrderArgument(1L, Config2(1001, place), Store(1001, "강남역점", "", "", "", null, false, 0, "", "", false, "", "", false, "", "", "", "", "", "", "", "",
            false, false, emptyList<Any>(), emptyMap<Any, Any>(), false, false, false), address, cart, held, charge, if (place == 2) 1 else 0, PayType.None.code, 0, 0, "", "",
            MessageModel.EMPTY, false, "", 0, false, CashRequest(), CreditCard.EMPTY, "", "a@b.c", 0, if (place == 2) 2 else 0)
        // the member's sign-in token (the order request carries it; this repository has no push token)
        repository.authToken = "token"
        val (sent, result) = runBlocking { payments(repository).applyCoupons(RuntimeEnvironment.getApplication(), order) }
        assertEquals(1, result.status)
        return sent!!
    }

    /**
     * The app's payment repository over [repository]. Its WorkManager is one of its own, so that
     * the process-wide WorkManager is first made for the application of the test that needs it.
     */
    private fun payments(repository: OrderRepository): NiceGiftPaymentRepository {
        val app = RuntimeEnvironment.getApplication() as SyvaviaApplication
        val component = app.generatedComponent() as ApplicationComponent
        return NiceGiftPaymentRepository(repository, component.queryApiService.get() as SyvaviaQueryApiService,
            WorkManagerImpl(app, app.workManagerConfiguration))
    }

    /** An order request of [total] won (the fields the payment steps read; the rest empty). */
    private fun rcpArgument(id: Long, total: Int) = RcpArgument(id, null, 1001, "7|", "", 1, "", total, total, 0, "", "", "", "0|", "1",
        0, 0, "", "", 0, 0, "", 0, "", 0, "", "", 0, 0, 0, "", 0, 0, "", "", "", 0, "", "", 0, 0, "", "", "", "")

    @Test
    fun cardRepositoryRenamesAndDeletesRegisteredCardsOnTheBackEnd() = withStandIn { server, repository ->
        val database = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
        try {
            val cards = CardRepository(repository, database.addressDao())

            // the nickname reaches the back end; an unknown bill key is refused
            assertTrue(runBlocking { cards.renameCard(7, "회사카드") })
            assertEquals("회사카드", server.billKeys[7])
            assertEquals(false, runBlocking { cards.renameCard(99, "없는카드") })

            // deleting the bill key removes the card on the back end, once
            assertTrue(runBlocking { repository.deleteBillkey(7) })
            assertEquals(null, server.billKeys[7])
            assertEquals(false, runBlocking { repository.deleteBillkey(7) })
        } finally {
            database.close()
            AppDatabase.instance = null
        }
    }

    @Test
    fun storeFlagTellsTakeOutOnlyAndSuspendedStoresForThePickupSheet() = withStandIn { server, repository ->
        // the pickup-type sheet greys out eating in when the store sells for take-out only today
        assertEquals(true, runBlocking { repository.checkDisableStore(1003) }!!.flag)
        assertEquals(false, runBlocking { repository.checkDisableStore(1001) }!!.flag)
        server.stores.getValue(1001).onlyTakeOut = true
        assertEquals(true, runBlocking { repository.checkDisableStore(1001) }!!.flag)
        // a suspended store still answers; an unknown store has no row, which reads as no answer
        assertEquals(false, runBlocking { repository.checkDisableStore(1004) }!!.flag)
        assertEquals(null, runBlocking { repository.checkDisableStore(9999) })
    }

    @Test
    fun aLoadAskedWhileANewLoginReconnectsAnswersOnTheNewLink() = withStandIn { _, repository ->
        // a new login drops the link for the worker to connect again (scheduleRefresh)
        repository.scheduleRefresh()
        assertTrue(runBlocking { repository.loadStores() }!!.isNotEmpty())
    }

    /** Runs [block] with the app's OrderRepository connected to a fresh stand-in on a free port. */
    private fun withStandIn(block: (TlvStandInServer, OrderRepository) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        TlvStandInServer().use { server ->
            val port = server.start(0)
            val repository = OrderRepository(app, null, MessageBus(), null)
            try {
                // the configured host (R.string.tlv_host), the stand-in's free port
                repository.start(port, app.getString(R.string.tlv_host))
                val until = System.currentTimeMillis() + 10000
                while (!repository.isFullyReady() && System.currentTimeMillis() < until) Thread.sleep(50)
                assertTrue(repository.isFullyReady())
                block(server, repository)
            } finally {
                repository.stop()
            }
        }
    }
}
