package locationservice

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import app.address.LocationRepository
import com.lantevik.utils.LLog
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Starts and stops the location work of ForegroundLocationService. The service calls each
 * member from its lifecycleScope, so the work ends with the service.
 */
class ServiceListener @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationRepository: LocationRepository
) {

    // Marks the service available while a location permission (fine or coarse) is granted.
    suspend fun startListenServiceAvailable() {
        locationRepository.availabilityState.value = hasLocationPermission()
    }

    // Seeds the last known fix and requests periodic updates; without a permission nothing starts.
    suspend fun startListenLocation() {
        if (!hasLocationPermission()) {
            return
        }
        // A failed seed is only logged, and updates are still requested afterwards.
        try {
            locationRepository.loadLastKnownLocations(context)
        } catch (e: Throwable) {
            LLog.e(e)
        }
        locationRepository.requestUpdates()
    }

    // The stop action of the notification: updates end and the service is no longer available.
    suspend fun stopListenLocation() {
        locationRepository.stopListening(context)
    }

    // After the last unbind, waits 2000 ms; the service stays available only while updates run.
    suspend fun stopServiceAvailableAfterDelay() {
        delay(2000)
        if (locationRepository.tracking.value != true) {
            locationRepository.availabilityState.value = false
        }
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
}
