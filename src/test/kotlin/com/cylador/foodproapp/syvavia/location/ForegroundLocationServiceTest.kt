package com.cylador.foodproapp.syvavia.location

import android.Manifest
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
}
