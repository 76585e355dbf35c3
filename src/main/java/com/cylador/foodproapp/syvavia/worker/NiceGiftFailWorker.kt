/*
 * Retries cancelling a NiceGift payment approval for an order in the background and gives up after
 * five attempts. doWork reads the order id from the input data and calls tryCancelNiceGift for
 * each attempt. That method syncs the latest order, fetches its approval record and sends a cancel
 * request. Attempts are 200 ms apart, and an order refresh is requested once, after the fourth
 * failed attempt. Any exception is logged and reported as failure.
 */
package com.cylador.foodproapp.syvavia.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.cylador.foodproapp.syvavia.network.SyvaviaQueryApiService
import com.cylador.foodproapp.syvavia.network.model.NiceGiftCancelRequest
import com.cylador.foodproapp.syvavia.network.model.NiceGiftCancelRequestParameter
import com.lantevik.utils.LLog
import app.address.AppRepository
import kotlinx.coroutines.delay
import payment.approval.NiceGiftApprovalResult

class NiceGiftFailWorker(
    context: Context,
    workerParams: WorkerParameters,
    val appRepository: AppRepository
) : CoroutineWorker(context, workerParams)
{

    override suspend fun doWork(): Result
    {
        return runCatching {
            val orderId = inputData.getInt("ValueKey_ID", 0)
            // A missing key defaults to 0, so an absent or non-positive id fails at once without
            // retrying.
            if (orderId <= 0) return Result.failure()

            repeat(5) { index ->
                if (tryCancelNiceGift(orderId)) {
                    return Result.success()
                }
                if (index == 3) appRepository.orderRepository.scheduleRefresh()
                delay(200L)
            }
            Result.failure()
        }.getOrElse { e ->
            LLog.e(e)
            Result.failure()
        }
    }

    suspend fun tryCancelNiceGift(orderId: Int): Boolean
    {
        return runCatching {
            val lastOrder = appRepository.orderRepository.syncAll() ?: return false
            val lastOrderId = ((lastOrder as Pair<*, *>).second as Number).toInt()
            // If the latest order is a different one, this order needs no cancel and the attempt
            // counts as a success.
            if (lastOrderId != orderId) return true

            val approval: NiceGiftApprovalResult = appRepository.orderRepository.requestRecord(lastOrderId) as NiceGiftApprovalResult? ?: return false
            val response = (appRepository.queryApi as SyvaviaQueryApiService).cancelNiceGift(NiceGiftCancelRequest(parameter = NiceGiftCancelRequestParameter(approval)))
            // Any non-null response counts as a completed cancel.
            response != null
        }.getOrElse { e ->
            LLog.e(e); false
        }
    }
}
