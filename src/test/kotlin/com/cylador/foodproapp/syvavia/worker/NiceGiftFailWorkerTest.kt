package com.cylador.foodproapp.syvavia.worker

import android.net.Uri
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.address.NiceGiftPaymentRepository
import app.di.ApplicationComponent
import app.remote.OrderRepository
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.query.QueryApiStandInServer
import standin.tlv.TlvStandInServer
import java.net.BindException

@RunWith(RobolectricTestRunner::class)
class NiceGiftFailWorkerTest {

    @Test
    fun failedGiftPaymentIsCancelledThroughTheQueryApi() {
        val app = RuntimeEnvironment.getApplication() as SyvaviaApplication
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val component = app.generatedComponent() as ApplicationComponent
        val orders = component.repository.get() as OrderRepository
        TlvStandInServer().use { backEnd ->
            QueryApiStandInServer(backEnd).use { queryApi ->
                orders.start(backEnd.start(0), app.getString(R.string.tlv_host))
                startOnSetting(queryApi, app.getString(R.string.syvavia_url))
                val until = System.currentTimeMillis() + 10000
                while (!orders.isFullyReady() && System.currentTimeMillis() < until) Thread.sleep(50)
                val payments = component.syncDataSource.get() as NiceGiftPaymentRepository

                // the member's latest NICE payment (4901 in the data file) is cancelled once
                payments.enqueueNiceGiftFailWork(4901)
                assertEquals(WorkInfo.State.SUCCEEDED, await(app, 4901))
                assertEquals(setOf("T4901"), queryApi.cancelledPayments)

                // another order than the latest payment is left alone; no order id fails at once
                payments.enqueueNiceGiftFailWork(4800)
                assertEquals(WorkInfo.State.SUCCEEDED, await(app, 4800))
                payments.enqueueNiceGiftFailWork(0)
                assertEquals(WorkInfo.State.FAILED, await(app, 0))
                assertEquals(setOf("T4901"), queryApi.cancelledPayments)
                orders.stop()
            }
        }
    }

    /** The worker of [id], as NiceGiftPaymentRepository tags it, once it has finished. */
    private fun await(app: SyvaviaApplication, id: Int): WorkInfo.State {
        val until = System.currentTimeMillis() + 30000
        while (System.currentTimeMillis() < until) {
            val state = WorkManager.getInstance(app).getWorkInfosByTag("NICE_GIFT_FAIL_WORKER$id").get().firstOrNull()?.state
            if (state != null && state.isFinished) return state
            // WorkManager hands the work on through the main thread
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        throw AssertionError("worker $id did not finish")
    }

    /** Starts the stand-in on the port of the syvavia_url setting, waiting while another run holds it. */
    private fun startOnSetting(server: QueryApiStandInServer, url: String) {
        val until = System.currentTimeMillis() + 60000
        while (true) {
            try {
                server.start(Uri.parse(url).port)
                return
            } catch (e: BindException) {
                assertTrue("port of $url stays taken", System.currentTimeMillis() < until)
                Thread.sleep(500)
            }
        }
    }
}
