package com.cylador.foodproapp.syvavia.worker

import com.cylador.foodproapp.syvavia.ui.membership.declaredPermissions
import android.app.Activity
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.databinding.PointChargeBinding2
import app.point.dialogMessage
import app.point.openTheChargeScreen
import app.point.openThePointPage
import app.point.pay
import app.point.pick
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        val activity = page.openTheChargeScreen(intro) { (it.binding as PointChargeBinding2).textPoint.text.contains("3,000") }
        // 30,000
        activity.pick(1)

        // a charge the back end refuses (not paid yet) tells why and schedules nothing
        val unpaid = activity.pay()
        shadowOf(activity).receiveResult(unpaid.first, Activity.RESULT_OK, unpaid.second)
        waitUntil { dialogMessage() == "결제가 완료되지 않았습니다" }
        assertTrue(works(app).isEmpty())

        // paid, but the back end fails the charges the screen asks (and the worker's first try):
        // the screen tells the failure and the worker charges the payment once the back end answers
        val paid = activity.pay()
        server.setPaid(paid.second.getParcelableExtra<NiceGiftPayment>("NICE_GIFT_PAYMENT")!!.oid)
        server.failing["bana_app_pay_point_insert_2"] = 5
        shadowOf(activity).receiveResult(paid.first, Activity.RESULT_OK, paid.second)
        // (the screen asks once more after a pause on the main thread's clock)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); dialogMessage() == "포인트를 충전하지 못했습니다." }
        waitUntil { works(app).singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        assertEquals(0, server.failing["bana_app_pay_point_insert_2"])
        assertEquals(33900, server.points[4]!!.current)

        // a charge that the back end, once it answers the worker, refuses (another amount paid):
        // the worker fails without asking again, and nothing is charged
        val charged = works(app).single().id
        val other = activity.pay()
        val moid = other.second.getParcelableExtra<NiceGiftPayment>("NICE_GIFT_PAYMENT")!!.oid
        server.setPaid(moid)
        server.paymentRequests[moid]!![1] = "10000"
        server.failing["bana_app_pay_point_insert_2"] = 4
        shadowOf(activity).receiveResult(other.first, Activity.RESULT_OK, other.second)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); works(app).singleOrNull { it.id != charged }?.state?.isFinished == true }
        assertEquals(WorkInfo.State.FAILED, works(app).single { it.id != charged }.state)
        assertEquals(33900, server.points[4]!!.current)
    }

    private fun works(app: SyvaviaApplication): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosByTag("PAY_POINT_FAIL_WORKER").get()

    /** On a device WorkManager hands the enqueued worker to the job scheduler, which runs it through WorkManager's job service (also once the app is closed): a service the app declares, bound by the system alone. */
    @Test
    fun theWorkersJobServiceIsDeclared() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val service = app.packageManager.getServiceInfo(android.content.ComponentName(app, androidx.work.impl.background.systemjob.SystemJobService::class.java), 0)
        assertEquals(true to android.Manifest.permission.BIND_JOB_SERVICE, service.isEnabled to service.permission)
    }

    /** A worker enqueued (a lost charge's, to run later) is scheduled again after the device restarts: WorkManager turns on its reschedule receiver for the restart's broadcast, which the app declares and may hear. */
    @Test
    fun anEnqueuedWorkerHearsTheRestart() {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as SyvaviaApplication
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        WorkManager.getInstance(app).enqueue(androidx.work.OneTimeWorkRequest.Builder(PayPointFailWorker::class.java)
            .addTag("PAY_POINT_FAIL_WORKER").setInitialDelay(1, java.util.concurrent.TimeUnit.HOURS).build()).result.get()
        val declared = declaredPermissions()
        val restart = app.packageManager.queryBroadcastReceivers(android.content.Intent(android.content.Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName), 0)
        assertEquals(listOf(androidx.work.impl.background.systemalarm.RescheduleReceiver::class.java.name) to true,
            restart.map { it.activityInfo.name } to (android.Manifest.permission.RECEIVE_BOOT_COMPLETED in declared))
    }
}
