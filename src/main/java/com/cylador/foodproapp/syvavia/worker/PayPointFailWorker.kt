/*
 * Schedules order cleanup, then makes up to five attempts, 200 ms apart, to get a pay point
 * result. An order refresh is requested after the fourth empty attempt.
 */
package com.cylador.foodproapp.syvavia.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.lantevik.utils.LLog
import app.address.AppRepository
import kotlinx.coroutines.delay

class PayPointFailWorker(
    context: Context,
    workerParams: WorkerParameters,
    val appRepository: AppRepository
) : CoroutineWorker(context, workerParams)
{

    override suspend fun doWork(): Result
    {
        LLog.i("PAY_POINT_FAIL_WORKER :  Work Start")
        appRepository.orderRepository.scheduleCleanup()

        var result: String? = null
        for (index in 0 until 5) {
            result = appRepository.requestPayPointResult()
            if (result != null) break
            if (index == 3) appRepository.orderRepository.scheduleRefresh()
            delay(200L)
        }
        // If no result arrived after all attempts, the work fails. An empty string succeeds, and
        // any non-empty text fails.
        return when {
            result == null -> Result.failure()
            result.isNullOrEmpty() -> Result.success()
            else -> Result.failure()
        }
    }
}
