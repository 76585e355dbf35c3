package com.cylador.foodproapp.syvavia.location

import android.Manifest
import android.app.Notification
import android.location.Location
import com.cylador.foodproapp.syvavia.R
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ForegroundLocationServiceTest {
    @Test
    fun unboundServiceStopsWithoutPermissionAndRunsInTheForegroundWithIt() {
        // no location permission: the started service is not available and stops itself
        val denied = Robolectric.buildService(ForegroundLocationService::class.java).create().startCommand(0, 1).get()
        ShadowLooper.idleMainLooper()
        assertTrue(shadowOf(denied).isStoppedBySelf)

        // with the permission it shows its location notification in the foreground
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val granted = Robolectric.buildService(ForegroundLocationService::class.java).create().startCommand(0, 1).get()
        ShadowLooper.idleMainLooper()
        assertFalse(shadowOf(granted).isStoppedBySelf)
        assertEquals(1, shadowOf(granted).lastForegroundNotificationId)
        assertNotNull(shadowOf(granted).lastForegroundNotification)
    }

    @Test
    fun serviceStopsItselfOnceTheLastScreenThatStoppedItsUpdatesHasLeft() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // a screen binds the service (which starts itself) and, on its pause, stops the updates
        // (stopLocationUpdates) before it unbinds
        val screen = Robolectric.buildService(ForegroundLocationService::class.java, Intent(app, ForegroundLocationService::class.java))
            .create().bind().startCommand(0, 1)
        ShadowLooper.idleMainLooper()
        assertFalse(shadowOf(screen.get()).isStoppedBySelf)
        screen.get().stopLocationUpdates()
        screen.unbind()
        // 2 s after the last unbind the service, with no updates to keep, stops itself
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(shadowOf(screen.get()).isStoppedBySelf)
    }

    @Test
    fun foregroundNotificationSaysTheServiceRunsOnceAFixArrives() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // unbound and with no fix known yet, the service in the foreground says it waits for the location
        val service = Robolectric.buildService(ForegroundLocationService::class.java).create().startCommand(0, 1).get()
        ShadowLooper.idleMainLooper()
        val text = { shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        assertEquals(app.getString(R.string.message_wait_for_location_service), text())
        // a fix reaches the repository through its location listener: the notification says it runs
        service.locationRepository.trackerHolder.onLocationChanged(Location("gps").apply {
            latitude = 37.4979; longitude = 127.0276; time = System.currentTimeMillis()
        })
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.message_running_location_service), text())
    }
}
