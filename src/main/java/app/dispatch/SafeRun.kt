package app.dispatch

import com.lantevik.utils.LLog

/** Runs [block] for a screen action (a navigation, a reset); a failure is logged, not thrown. */
internal inline fun safeRun(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        LLog.e(e)
    }
}
