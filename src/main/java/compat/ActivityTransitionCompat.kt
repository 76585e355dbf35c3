package compat

import android.app.Activity
import android.os.Build
import com.cylador.foodproapp.syvavia.R

/**
 * The screen's open or close transition on Android 14 and later (overrideActivityTransition), where
 * OrderPaymentActivity no longer calls overridePendingTransition: the screen does not move
 * (R.anim.do_not_move); a finishing screen sets its close transition, any other its open one.
 */
object ActivityTransitionCompat {
    @JvmStatic
    fun overrideTransition(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val type = if (activity.isFinishing) Activity.OVERRIDE_TRANSITION_CLOSE else Activity.OVERRIDE_TRANSITION_OPEN
            activity.overrideActivityTransition(type, R.anim.do_not_move, R.anim.do_not_move)
        }
    }
}
