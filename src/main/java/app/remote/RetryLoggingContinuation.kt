/*
 * Runs owner.retryOnce on the IO dispatcher with a count of 0; if it throws, logs the error and
 * returns the result of owner.retryLater with that same count.
 */
package app.remote

import com.lantevik.utils.LLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RetryLoggingContinuation(private val owner: ApiRepository) {
    suspend fun run(): Any? {
        val retryCount = 0
        return try {
            withContext(Dispatchers.IO) { owner.retryOnce(retryCount) }
        } catch (e: Throwable) {
            LLog.e(e)
            withContext(Dispatchers.IO) { owner.retryLater(retryCount) }
        }
    }
}
