/*
 * Adds suspend extension functions to ForegroundLocationService. They save the location-enabled
 * flag, and connect and start updates only when tracking is enabled and a location permission is
 * granted. They also pass the repository's location stream to a collector and refresh the
 * foreground state after a pause.
 */
package app.location.service

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import com.cylador.foodproapp.syvavia.location.ForegroundLocationService
import com.lantevik.utils.LLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

suspend fun ForegroundLocationService.setLocationOff() {
    locationPreferences.setLocationEnabled(false)
}

suspend fun ForegroundLocationService.checkLocationPermission() {
    // first() reads the stored flag's current value once instead of observing later changes.
    val isLocationEnabled = locationPreferences.isLocationEnabled.first()

    // Either the fine or the coarse permission is enough to go ahead.
    if (isLocationEnabled && (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                        == PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PERMISSION_GRANTED)
    ) {
        // A failed connect is only logged, and updates are still requested afterwards.
        try {
            locationRepository.connect(this)
        } catch (e: Throwable) {
            LLog.e(e)
        }
        locationRepository.requestLocationUpdates()
    }
}

suspend fun ForegroundLocationService.collectLocationFlow() {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    locationRepository.locationFlow
        .collect(LocationFlowCollector(this))
}

suspend fun ForegroundLocationService.refreshAfterDelay() {
    // Waits 2000 ms, two seconds, before updating the foreground state.
    delay(2000)
    updateForegroundState()
}
