package z6

import app.bridge.StateHolder
import config.TimerConfig
import java.util.concurrent.TimeUnit

/**
 * Timeouts of the app's pages, as the delivery store result names them. Written for the build (the
 * class is not in the decompile): only the members that its callers use.
 */
object AppConfig {
    /** The delivery store list's refresh while the page shows: as the store list's ([TimerConfig.interval]). */
    @JvmStatic
    val refreshTimeout: StateHolder = StateHolder(0, TimerConfig.interval.millis(), TimeUnit.MILLISECONDS)
}
