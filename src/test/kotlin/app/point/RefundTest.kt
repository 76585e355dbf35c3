package app.point

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.PointRefundBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeFragment
import kotlinx.coroutines.runBlocking
import app.membership.PointHistoryType
import com.cylador.foodproapp.syvavia.data.common.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

/** The refund screen (RefundActivity, nav_refund) against the TLV stand-in, opened after the app's start. */
@RunWith(RobolectricTestRunner::class)
class RefundTest {
    @Test
    fun refundScreenShowsTheRefundStateOfChargedPoints() = withApp { server, intro ->
        // 3,000 of a 10,000 charge left (70 % used): the 3,000 is refundable (4,000 at most)
        val binding = openRefundType(openThePointPage(server, intro))
        waitUntil { binding.textCurrent.text.toString() == "3,000" }
        assertEquals("충전 포인트", binding.callbacks.checkView.text.toString())
        assertEquals("환불 신청이 가능합니다.", binding.textPoint.text.toString())
        assertEquals("3,000P", binding.textAvailable.text.toString())
        assertEquals("10,000", binding.textBalance.text.toString())
        assertEquals("2026.11.20", binding.textLastDate.text.toString())
        assertTrue(binding.textAction.isEnabled)
        // the page scrolls: on a phone's screen its last notice line shows (it lay squeezed to nothing)
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.root)
        assertTrue(binding.root.findViewById<TextView>(R.id.text_refund_notice_03).height > 0)
    }

    @Test
    fun refundIsRefusedBelowSixtyPercentUseAndAtTheFee() = withApp { server, intro ->
        // 6,000 of 10,000 left: only 40 % used
        server.points[4]!!.current = 6000
        val page = openThePointPage(server, intro)
        val binding = openRefundType(page)
        waitUntil { binding.textCurrent.text.toString() == "6,000" }
        assertEquals("현재 사용률이 60% 미만으로 환불 신청이 불가합니다.", binding.textPoint.text.toString())
        assertEquals("4,000P이하", binding.textAvailable.text.toString())
        assertFalse(binding.textAction.isEnabled)

        // a balance no larger than the transfer fee can't be refunded
        server.points[4]!!.current = TlvStandInServer.WITHDRAW_FEE
        val second = openRefundType(page)
        waitUntil { second.textCurrent.text.toString() == "500" }
        assertEquals("잔액이 송금수수료(500원)보다 적어 환불이 불가합니다.", second.textPoint.text.toString())
        assertFalse(second.textAction.isEnabled)
    }

    @Test
    fun paidChargeRaisesTheBalanceAndAnUnpaidOneLeavesIt() = withApp { server, intro ->
        // a 10,000-point charge: its NICE payment request, then the charge once it is paid
        val page = openThePointPage(server, intro)
        val repository = intro.appRepository.orderRepository
        val moid = runBlocking { repository.insertNicePaymentAppReq("10000 포인트", 10000, "a@b.c", "P") }!!
        assertEquals("결제가 완료되지 않았습니다", runBlocking { repository.getSuccess(10000, moid) })
        val unpaid = openRefundType(page)
        waitUntil { unpaid.textCurrent.text.toString() == "3,000" }

        server.setPaid(moid)
        assertEquals("결제 금액이 다릅니다", runBlocking { repository.getSuccess(20000, moid) })
        assertEquals("", runBlocking { repository.getSuccess(10000, moid) })
        // asked again, a charged payment answers charged (and is not charged twice)
        assertEquals("", runBlocking { repository.getSuccess(10000, moid) })
        val charged = openRefundType(page)
        waitUntil { charged.textCurrent.text.toString() == "13,000" }
        assertEquals("10,000", charged.textBalance.text.toString())
        // nothing of the new charge is used yet: not refundable
        assertEquals("현재 사용률이 60% 미만으로 환불 신청이 불가합니다.", charged.textPoint.text.toString())

        // the charge heads the member's paid-point log, with its payment
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.KOREA).format(java.util.Date())
        val logs = runBlocking { intro.appRepository.fetchPointLogs(Duration(0, "20261101", today, null), PointHistoryType(4, "유료 포인트(본사)")) }!!
        assertEquals(listOf(10000, 10000), logs.map { it.use })
        assertEquals(13000, logs[0].balance)
        assertEquals(moid, logs[0].cardId)
        assertEquals(0, runBlocking { intro.appRepository.fetchPointLogs(Duration(0, "20261101", today, null), PointHistoryType(1, "무료 포인트")) }!!.count { it.state == "충전" })
    }

    /** The back end fails the refund state's first ask: the refund type page asks again, so the refund can go on. */
    @Test
    fun theRefundStateIsAskedAgainAfterAFailedAnswer() = withApp { server, intro ->
        val page = openThePointPage(server, intro)
        server.failing["bana_app_withdraw_info_2"] = 1
        val binding = openRefundType(page)
        // its retry waits 100 ms of the main looper's clock
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); binding.textCurrent.text.toString() == "3,000" }
        assertEquals(0, server.failing["bana_app_withdraw_info_2"])
        assertTrue(binding.textAction.isEnabled)
    }

    /** The refund screen that the point page's refund button opens, on its refund type page. */
    private fun openRefundType(page: com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment): PointRefundBinding {
        val activity = Robolectric.buildActivity(RefundActivity::class.java, page.opens { it.refundButton }).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.title_refund_point), activity.findViewById<TextView>(R.id.text_title).text.toString())
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_refund) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as RefundTypeFragment
        return androidx.databinding.DataBindingUtil.getBinding<PointRefundBinding>(fragment.requireView())!!
    }
}

/** Starts the app (SyvaviaApplication, IntroActivity) and points its TLV client at a fresh stand-in (as withStandInApp). */
internal fun withApp(block: (TlvStandInServer, IntroActivity) -> Unit) = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp(block)

/**
 * Runs the main looper until [condition] holds (the repositories answer on the IO dispatcher); half a
 * minute at most, as a loaded machine (the whole suite) may take that long.
 */
internal fun waitUntil(condition: () -> Boolean) {
    val until = System.currentTimeMillis() + 30000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    assertTrue("timed out", condition())
}
