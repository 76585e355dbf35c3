package com.cylador.foodproapp.syvavia.worker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.databinding.PointChargeBinding2
import app.point.identifyFrom
import app.point.openThePointPage
import app.point.opens
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeViewModel
import com.cylador.foodproapp.syvavia.ui.membership.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A point charge whose answer is lost is settled by PayPointFailWorker, which the charge screen schedules. */
@RunWith(RobolectricTestRunner::class)
class PayPointFailWorkerTest {

    @Test
    fun aPaidChargeThatGotNoAnswerIsChargedByTheWorker() = withApp { server, intro ->
        // WorkManager as tests run it (the device's job scheduler is not there)
        val app = intro.application as SyvaviaApplication
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val page = openThePointPage(server, intro)
        // the member identifies first (the point page's identification button)
        identifyFrom(null, page.opens { it.identifyButton }, "DI-0001")
        waitUntil { intro.appRepository.orderRepository.historyState.value == "DI-0001" }
        val activity = Robolectric.buildActivity(PointChargeActivity::class.java, page.opens { it.chargeButton }).setup().get()
        val binding = activity.binding as PointChargeBinding2
        val list = binding.recyclerView
        val version = androidx.lifecycle.LiveData::class.java.getDeclaredMethod("getVersion").apply { isAccessible = true }
        waitUntil { list.adapter!!.itemCount == 4 && binding.textPoint.text.contains("3,000") && version.invoke(activity.viewModel.memberState) as Int >= 2 && activity.chargeJob?.isActive != true }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // 30,000
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { binding.buttonPayment.isEnabled }

        // a charge the back end refuses (not paid yet) tells why and schedules nothing
        val unpaid = pay(activity, binding)
        shadowOf(activity).receiveResult(unpaid.first, Activity.RESULT_OK, unpaid.second)
        waitUntil { message() == "결제가 완료되지 않았습니다" }
        assertTrue(works(app).isEmpty())

        // paid, but the back end fails the charges the screen asks (and the worker's first try):
        // the screen tells the failure and the worker charges the payment once the back end answers
        val paid = pay(activity, binding)
        server.setPaid(paid.second.getParcelableExtra<NiceGiftPayment>("NICE_GIFT_PAYMENT")!!.oid)
        server.failing["bana_app_pay_point_insert_2"] = 5
        shadowOf(activity).receiveResult(paid.first, Activity.RESULT_OK, paid.second)
        // (the screen asks once more after a pause on the main thread's clock)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); message() == "포인트를 충전하지 못했습니다." }
        waitUntil { works(app).singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        assertEquals(0, server.failing["bana_app_pay_point_insert_2"])
        assertEquals(33000, server.points[4]!!.current)

        // a charge that the back end, once it answers the worker, refuses (another amount paid):
        // the worker fails without asking again, and nothing is charged
        val charged = works(app).single().id
        val other = pay(activity, binding)
        val moid = other.second.getParcelableExtra<NiceGiftPayment>("NICE_GIFT_PAYMENT")!!.oid
        server.setPaid(moid)
        server.paymentRequests[moid]!![1] = "10000"
        server.failing["bana_app_pay_point_insert_2"] = 4
        shadowOf(activity).receiveResult(other.first, Activity.RESULT_OK, other.second)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); works(app).singleOrNull { it.id != charged }?.state?.isFinished == true }
        assertEquals(WorkInfo.State.FAILED, works(app).single { it.id != charged }.state)
        assertEquals(33000, server.points[4]!!.current)
    }

    private fun works(app: SyvaviaApplication): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosByTag("PAY_POINT_FAIL_WORKER").get()

    /** Presses pay: the web screen's intent and the answer its NICE page gives for the request it opens. */
    private fun pay(activity: PointChargeActivity, binding: PointChargeBinding2): Pair<Intent, Intent> {
        val payMethods = PointChargeViewModel::class.java.getDeclaredField("cartItems").apply { isAccessible = true }
        waitUntil { (payMethods.get(activity.viewModel) as kotlinx.coroutines.flow.StateFlow<*>).value != emptyList<Any>() && activity.chargeJob?.isActive != true }
        binding.buttonPayment.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val page = shadowOf(activity).nextStartedActivityForResult.intent
        val number = Regex("reqno=(\\d+)").find(page.getStringExtra("URL")!!)!!.groupValues[1].toInt()
        return page to Intent().putExtra("ValueKey_BOOLEAN", true).putExtra("NICE_GIFT_PAYMENT", NiceGiftPayment(number, 30000, 3001, ""))
    }

    private fun message(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        return texts(dialog.window!!.decorView).firstOrNull { it.isNotEmpty() && it != "확인" && it != "취소" }
    }
}
