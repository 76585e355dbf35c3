package support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The coroutines a screen's load runs on: [ensureInitialized] loads the main dispatcher (Android's
 * main looper) before a load first switches to it, so that the first switch does not pay for it.
 */
object CoroutineSupport {
    @Volatile
    private var main: MainCoroutineDispatcher? = null

    fun ensureInitialized() {
        if (main == null) main = Dispatchers.Main.immediate
    }
}
