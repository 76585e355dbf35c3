package app.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.cylador.foodproapp.syvavia.SyvaviaApplication

/**
 * The application's activity lifecycle callbacks: an activity coming to the front arms the flag
 * that makes the next TRIM_MEMORY_UI_HIDDEN record the time the app went to the background.
 */
class LifecycleCallbacks(val kind: Int, val application: SyvaviaApplication) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        application.isInBackground = true
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
