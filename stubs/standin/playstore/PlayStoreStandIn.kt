// Stand-in for the Play Store behind the in-app update check: see the object's comment and the README's "Stand-ins".
package standin.playstore

import android.content.Context
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

/**
 * Stand-in for the Play Store behind the in-app update check (no store runs on this machine): the
 * app-update library's own FakeAppUpdateManager, one for the running application. It offers no
 * update until a test's own call sets one (`setUpdateAvailable`), and then plays the store's
 * download and install as the test drives it.
 */
object PlayStoreStandIn {
    private var manager: FakeAppUpdateManager? = null
    private var application: Context? = null

    /** The update manager of [context]'s application (a new one for each application started). */
    @JvmStatic
    @Synchronized
    fun appUpdateManager(context: Context): FakeAppUpdateManager {
        val app = context.applicationContext ?: context
        if (manager == null || application !== app) {
            manager = FakeAppUpdateManager(app)
            application = app
        }
        return manager!!
    }
}
