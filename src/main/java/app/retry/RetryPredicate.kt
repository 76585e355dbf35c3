package app.retry

import kotlinx.coroutines.flow.FlowCollector

/**
 * The retry rule of a retried flow (FlowOperator kind 2, over kotlinx's retryWhen): asked after each
 * failure of the upstream with its cause and the attempt's number (from 0), it tells whether the
 * upstream is collected again; it may emit into the collector before that.
 */
fun interface RetryPredicate {
    suspend fun shouldRetry(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean
}
