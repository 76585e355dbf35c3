package app.tlv

import app.address.CardRepository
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
        val unpaid = runBlocking { repository.fetchNiceAuthResult("ORD7007") }!!
        assertEquals(0, unpaid.status)
        assertEquals("결제가 완료되지 않았습니다", unpaid.message)
        assertEquals(-1, server.orders.getValue(7007).state)
        assertEquals(null, runBlocking { repository.fetchNiceAuthResult("NO-SUCH") })

        server.setPaid("ORD7007")
        val paid = runBlocking { repository.fetchNiceAuthResult("ORD7007") }!!
        assertEquals(1, paid.status)
        assertEquals(7007, paid.orderId)
        // the paid order now counts among the store's orders waiting for a label
        assertEquals(0, server.orders.getValue(7007).state)
        assertEquals(3, runBlocking { repository.fetchStoreStatuses(Position(127027600, 37497900)) }!![0].labelWaitCount)
    }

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
