package app.address

import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsRequest
import com.lantevik.utils.LLog
import kotlinx.coroutines.CoroutineScope

/**
 * Sends one screen log for ScreenAnalyticsRepository.logScreen. A first log (isEnd false) sends
 * insert id 0 and records the positive id the server returns for the log's key; an end log sends
 * the id stored for its key (1 when none).
 */
class ScreenLogCoroutine(
    private val repository: ScreenAnalyticsRepository,
    private val log: ScreenAnalyticsLog,
    private val isEnd: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            val logIds = repository.pendingKeys as java.util.HashMap<String, Int>
            val count = if (isEnd) logIds[log.key] ?: 1 else 0
            val res = repository.queryService.log(ScreenAnalyticsRequest.create(log, count))
            val id = res.parameter?.id ?: 0
            if (!isEnd && id > 0) {
                logIds[log.key] = id
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }
}
