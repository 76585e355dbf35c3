package appupdate.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cylador.foodproapp.syvavia.SyvaviaApplication

/**
 * Registered by the application for SCREEN_OFF. A screen turned off counts as leaving the app, so
 * it arms the flag that makes the next TRIM_MEMORY_UI_HIDDEN record the background time.
 */
class ScreenOffReceiver(val kind: Int, val application: SyvaviaApplication) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_SCREEN_OFF) {
            application.isInBackground = true
        }
    }
}
