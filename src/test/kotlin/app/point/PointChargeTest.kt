package app.point

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.membership2.PointAmount
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Charging points (PointChargeViewModel, from the app's DI) through the payment stand-in. */
@RunWith(RobolectricTestRunner::class)
class PointChargeTest {
    @Test
    fun pointsAreChargedOnlyOnceTheNicePaymentIsPaid() = withApp { server, intro ->
        val activity = Robolectric.buildActivity(RefundActivity::class.java, Intent(intro, RefundActivity::class.java)).setup().get()
        val viewModel = ViewModelProvider(activity)[PointChargeViewModel::class.java]
        viewModel.memberState.observeForever { }
        waitUntil { viewModel.memberState.value!!.size == 4 }
        assertEquals(PointAmount(30000, 3), viewModel.memberState.value!![1])
        runBlocking { viewModel.requestCharge() }
        assertEquals(3000, viewModel.pointAmount.value)
        assertEquals(497000, viewModel.chargeAmount.value)

        val (asked, url) = runBlocking { viewModel.processPointCharge(activity, PointAmount(10000, 0), false) }!!
        assertTrue(url, asked)
        val number = Regex("reqno=(\\d+)").find(url)!!.groupValues[1].toInt()
        // unpaid: nothing is charged
        assertEquals("결제가 완료되지 않았습니다", runBlocking { viewModel.awaitPaymentResult(10000, number) })
        server.setPaid(number)
        assertEquals("", runBlocking { viewModel.awaitPaymentResult(10000, number) })
        runBlocking { viewModel.requestCharge() }
        assertEquals(13000, viewModel.pointAmount.value)
        // a payment is charged once
        assertEquals("이미 충전된 결제입니다", runBlocking { viewModel.awaitPaymentResult(10000, number) })

        // while the payment service is closed nothing is asked
        server.tables["nice_pay_service"] = mutableListOf(mutableListOf("0", "결제 점검 중"))
        assertEquals(false to "결제 점검 중", runBlocking { viewModel.processPointCharge(activity, PointAmount(10000, 0), false) })
    }
}
