package g1

import app.di.ApplicationComponent
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.lantevik.utils.LLog

/**
 * Start-up work the application hands to its single-thread executor at the end of initialize(),
 * off the main thread: kind 8 opens the app database once, so the first screen does not pay for
 * creating or migrating it.
 */
class InitTask(val kind: Int, val application: SyvaviaApplication) : Runnable {
    override fun run() {
        try {
            val component = application.generatedComponent() as ApplicationComponent
            (component.appDatabase.get() as AppDatabase).openHelper.writableDatabase
        } catch (th: Throwable) {
            LLog.e(th)
        }
    }
}
