package h0

import android.os.SystemClock
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A refresh signal for combined flows: it holds the time of the last refresh request, so setting
 * it to the current time makes every combine that reads it emit again.
 */
object RefreshTrigger {
    @JvmStatic
    fun create(): MutableStateFlow<Long> = MutableStateFlow(SystemClock.elapsedRealtime())
}
