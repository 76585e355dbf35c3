package state

import android.os.SystemClock
import kotlinx.coroutines.flow.MutableStateFlow

/** Trigger flows of the view models: a combine over one re-emits when the time in it changes. */
object StateFlows {
    /** A trigger holding the uptime of its creation; setting a new time makes its combines re-emit. */
    @JvmStatic
    fun create(): MutableStateFlow<Long> = MutableStateFlow(SystemClock.uptimeMillis())
}
