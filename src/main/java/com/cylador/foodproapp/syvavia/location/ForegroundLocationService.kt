package com.cylador.foodproapp.syvavia.location

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.R
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import android.app.NotificationChannel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.service.LocationBinder
import locationservice.ServiceListener
import app.address.LocationRepository

@AndroidEntryPoint
class ForegroundLocationService : Hilt_ForegroundLocationService() {

    companion object

    private var initialized = false
    private var isForeground = false

    /**
     * The number of components to which this service is currently bound.
     */
    private var bindCount = 0

    private val binder = LocationBinder(this)

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var serviceListener: ServiceListener

    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        ensureStarted()
        return binder
    }

    override fun onRebind(intent: Intent) {
        ensureStarted()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Built from the package name so it matches the action set on the stop PendingIntent in
        // buildNotification exactly.
        val ACTION_STOP_UPDATES = "${applicationContext.packageName}.ACTION_STOP_UPDATES"
        if (intent?.action == ACTION_STOP_UPDATES) {
            removeLocationUpdates()
            lifecycleScope.launch {
                serviceListener.stopListenLocation()
            }
        }

        // The listeners are launched only once per service instance, since onStartCommand runs
        // again for every startService call.
        if (!initialized) {
            initialized = true
            lifecycleScope.launch {
                serviceListener.startListenServiceAvailable()
            }
            lifecycleScope.launch {
                serviceListener.startListenLocation()
            }
            // Each new fix refreshes the notification's text while it shows in the foreground.
            lifecycleScope.launch {
                locationRepository.lastLocation.collect { startForegroundNotification(it as Location?) }
            }
        }

        // Runs after every start command, including the stop action, so a service with no bindings
        // either stops or shows its notification.
        updateForegroundState()

        // START_STICKY asks the system to recreate the service after it is killed, calling this
        // again with a null intent.
        return START_STICKY
    }

    override fun onUnbind(intent: Intent): Boolean {
        // Pairs with the increment in ensureStarted; at zero, the next start command may move the
        // service to the foreground.
        bindCount--
        lifecycleScope.launch {
            serviceListener.stopServiceAvailableAfterDelay()
            // then, with no screen bound, the service stops or keeps its updates in the foreground
            updateForegroundState()
        }
        // Returning true makes the system call onRebind for later bindings, which keeps bindCount
        // balanced.
        return true
    }

    // Starts this service and counts the new binding.
    private fun ensureStarted() {
        try {
            startService(Intent(this, ForegroundLocationService::class.java))
            // The count rises only after startService returns; if starting throws, this binding is
            // not counted.
            bindCount++
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    private fun updateForegroundState() {
        // While any component is bound, the service leaves the foreground and removes its
        // notification.
        if (bindCount > 0) {
            if (isForeground) {
                try {
                    isForeground = false
                    stopForeground(STOP_FOREGROUND_REMOVE)
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
        } else {
            // No longer bound to any UI component, run as foreground service.
            if (!locationRepository.availability.value) {
                stopSelf() // stop service.
            } else {
                if (!isForeground) {
                    // Set before the call because startForegroundNotification returns early unless
                    // isForeground is already true.
                    isForeground = true
                    startForegroundNotification(locationRepository.lastLocation.value as Location?)
                }
            }
        }
    }

    private fun startForegroundNotification(location: Location?) {
        try {
            if (!isForeground) {
                return
            }

            // Notification channels exist only from API 26 on; the channel must exist before
            // startForeground posts to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // NOTE: We initialize NotificationChannel because of it's specs(API level 26).
                val foodChannel = NotificationChannel(
                    getString(R.string.location_notification_channel_id),
                    getString(R.string.location_notification_channel_name), NotificationManager.IMPORTANCE_LOW
                )
                // Defaults are applied before overrides, so override values win where both set the
                // same property.
                foodChannel.setShowBadge(false)
                foodChannel.setSound(null, null)
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(foodChannel)
            }

            // Both branches make the same call with notification id 1; a foreground service type
            // is not passed on either.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(
                    1,
                    buildNotification(location)
                )
            } else {
                startForeground(
                    1,
                    buildNotification(location)
                )
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    private fun buildNotification(location: Location?): Notification {
        // May be null if the package has no launcher activity.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        // FLAG_IMMUTABLE is required for PendingIntents from API 31; FLAG_UPDATE_CURRENT refreshes
        // extras of an existing one with request code 0.
        val contentIntent = PendingIntent.getActivity(
            this,
            0,
            launchIntent, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
        )

        val ACTION_STOP_UPDATES = "${applicationContext.packageName}.ACTION_STOP_UPDATES"
        val stopIntent = PendingIntent.getService(
            this,
            0,
            Intent(
                this,
                ForegroundLocationService::class.java
            ).setAction(ACTION_STOP_UPDATES),
            FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
        )

        // The text says it is waiting until a last location is known, and running once one exists.
        val text = getString(
            if (location == null)
                R.string.message_wait_for_location_service
            else
                R.string.message_running_location_service
        )

        val channelId = getString(R.string.location_notification_channel_id)
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle(getString(R.string.location_notification_title))
            .setContentText(text)
            .setContentIntent(contentIntent)
            // Makes the Notification an ongoing notification so the user can’t dismiss it,
            // but the notification still shows in the Status Bar.
            .setOngoing(true)
            // Sets the main icon for the notification.
            .setSmallIcon(R.drawable.ic_location)
            // stop
            .addAction(
                R.drawable.ic_stop,
                getString(R.string.word_eng_stop),
                stopIntent
            )
            // Set the Notification category.
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            // Use a default priority.
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            // Set the visibility of the Notification.
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            // build.
            .build()
    }

/*******************************************************************************************


STOP REQEST LOCATION

********************************************************************************************/
    /**
     * Removes location updates.
     */
    fun removeLocationUpdates() {
        locationRepository.removeLocationUpdates()
    }

    // Stops listening for this service, then releases the repository.
    fun stopListeningAndRelease() {
        try {
            locationRepository.stopListening(this)
        } catch (e: Throwable) {
            LLog.e(e)
        }
        // Release runs even if stopListening throws, since that failure is caught and only logged.
        locationRepository.release()
    }

    /**
     * Requests location updates for the bound screens and marks the service available, so it
     * moves to the foreground once no screen is bound. A missing permission is only logged.
     */
    fun startLocationUpdates() {
        try {
            locationRepository.availabilityState.value = true
            locationRepository.requestUpdates()
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * Stops the updates and marks the service unavailable, so it stops once no screen is bound.
     */
    fun stopLocationUpdates() {
        try {
            locationRepository.stopListening(this)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    // Called by the order settings screen when the tracking option is turned on.
    fun startForegroundService() {
        startLocationUpdates()
    }

    // Called by the order settings screen when the tracking option is turned off.
    fun stopForegroundService() {
        stopLocationUpdates()
    }

}
