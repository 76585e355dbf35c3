package app.point

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import app.databinding.PointChargeBinding2
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.ViewModelProvider
import charge.PointCharge
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.cylador.foodproapp.syvavia.ui.membership.texts

/** Charging points (PointChargeActivity and its view model, from the app's start) through the payment stand-in. */
@RunWith(RobolectricTestRunner::class)
class PointChargeTest {
    @Test
    fun theScreenChargesTheChosenAmountOnceItsPaymentIsPaid() = withApp { server, intro ->
        val page = openThePointPage(server, intro)
        // the member identifies first (the point page's identification button; NicePayAgreementTest takes the charge screen's)
        identifyFrom(null, page.opens { it.identifyButton }, "DI-0001")
        waitUntil { intro.appRepository.orderRepository.historyState.value == "DI-0001" }
        val activity = Robolectric.buildActivity(PointChargeActivity::class.java, page.opens { it.chargeButton }).setup().get()
        val binding = activity.binding as PointChargeBinding2
        val list = binding.recyclerView
        // and the amounts asked again on resume (account.refresh) have landed too (memberState set a
        // second time) with their charge request: that request would cancel a pay tap's job (chargeJob)
        val version = androidx.lifecycle.LiveData::class.java.getDeclaredMethod("getVersion").apply { isAccessible = true }
        waitUntil { list.adapter!!.itemCount == 4 && binding.textPoint.text.contains("3,000") && version.invoke(activity.viewModel.memberState) as Int >= 2 && activity.chargeJob?.isActive != true }
        assertFalse(binding.buttonPayment.isEnabled)
        // the 30,000 row (3 % bonus)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { binding.buttonPayment.isEnabled }
        assertEquals(30000, activity.viewModel.amountRange.value!!.amount)

        // pay: the NICE payment page opens in the web screen; its answer before the payment is
        // paid charges nothing
        val unpaid = pay(activity, binding)
        shadowOf(activity).receiveResult(unpaid.first, Activity.RESULT_OK, unpaid.second)
        waitUntil { message() == "결제가 완료되지 않았습니다" }
        assertEquals(3000, server.points[4]!!.current)
        // paid, the answer charges the amount
        val paid = pay(activity, binding)
        server.setPaid(paid.second.getParcelableExtra<NiceGiftPayment>("NICE_GIFT_PAYMENT")!!.oid)
        shadowOf(activity).receiveResult(paid.first, Activity.RESULT_OK, paid.second)
        // in November (the promotion's month, which the screen's flag follows) it tells of the promotion's bonus
        val charged = if (app.bridge.AppUtils.isWithinNovemberPromotion()) "포인트를 충전했습니다. 프로모션 보너스는 따로 지급됩니다." else "포인트를 충전했습니다."
        waitUntil { message() == charged }
        assertEquals(33000, server.points[4]!!.current)
    }

    /** Presses pay: the web screen's intent and the answer its NICE page gives for the request it opens. */
    private fun pay(activity: PointChargeActivity, binding: PointChargeBinding2): Pair<Intent, Intent> {
        // as a user would, once the screen has loaded the pay methods: pay cancels a load still running
        val payMethods = PointChargeViewModel::class.java.getDeclaredField("cartItems").apply { isAccessible = true }
        waitUntil { (payMethods.get(activity.viewModel) as kotlinx.coroutines.flow.StateFlow<*>).value != emptyList<Any>() && activity.chargeJob?.isActive != true }
        binding.buttonPayment.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val page = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        val number = Regex("reqno=(\\d+)").find(page.getStringExtra("URL")!!)!!.groupValues[1].toInt()
        return page to Intent().putExtra("ValueKey_BOOLEAN", true).putExtra("NICE_GIFT_PAYMENT", NiceGiftPayment(number, 30000, 3001, ""))
    }

    private fun message(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        return texts(dialog.window!!.decorView).firstOrNull { it.isNotEmpty() && it != "확인" && it != "취소" }
    }

    @Test
    fun pointsAreChargedOnlyOnceTheNicePaymentIsPaid() = withApp { server, intro ->
        val activity = Robolectric.buildActivity(RefundActivity::class.java, Intent(intro, RefundActivity::class.java)).setup().get()
        val viewModel = ViewModelProvider(activity)[PointChargeViewModel::class.java]
        viewModel.memberState.observeForever { }
        waitUntil { viewModel.memberState.value!!.size == 4 }
        assertEquals(PointCharge(30000, 3), viewModel.memberState.value!![1])
        runBlocking { viewModel.requestCharge() }
        assertEquals(3000, viewModel.pointAmount.value)
        assertEquals(497000, viewModel.chargeAmount.value)

        val (asked, url) = runBlocking { viewModel.processPointCharge(activity, PointCharge(10000, 0), false) }!!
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
        assertEquals(false to "결제 점검 중", runBlocking { viewModel.processPointCharge(activity, PointCharge(10000, 0), false) })
    }
}
