package app.animation

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity
import z6.AmountFormatter
import z6.LocationPermissions

/**
 * The order detail screen's answer of a page it started for a result (HistoryDetailActivity registers
 * it when it is constructed; written for the build): back on the
 * screen, the location settings are checked again once every location permission is held.
 */
class ActivityResultHandler(private val activity: HistoryDetailActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (LocationPermissions.list.all { AmountFormatter.isGranted(activity, it) }) {
            activity.checkLocationSettings()
        }
    }
}
