package com.cylador.foodproapp.syvavia.ui.order.address.map

import com.cylador.foodproapp.syvavia.ui.membership.RecordingMap
import android.content.Intent
import android.os.IInterface
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.MarkerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The delivery address map from the started app: the screen marks the chosen address on the map
 * (titled with its detail) and moves the camera there. Robolectric has no map renderer, so the test
 * hands the screen's own map callback a map whose renderer records what the screen draws.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressMapTest {
    private val map = RecordingMap()

    @Test
    fun theChosenAddressIsMarkedWithItsDetailAndTheCameraMovesThere() = withStandInApp { _, intro ->
        val address = Address(Position(37.497900, 127.027600), "서울 강남구 역삼동 825", "서울 강남구 강남대로 396", "", "3층")
        val intent = Intent(intro, DeliveryAddressMapActivity::class.java).putExtra("ADDRESS", address)
        val activity = Robolectric.buildActivity(DeliveryAddressMapActivity::class.java, intent).setup().get()
        idleUntil { true }

        // the maps host initialises its factories and hands the screen its map
        map.handTo(activity::onMapReady)

        val marker = map.calls.first { it.first == "addMarker" }.second.single() as MarkerOptions
        assertEquals("3층", marker.title)
        assertEquals(37.4979, marker.position.latitude, 1e-6)
        assertEquals(127.0276, marker.position.longitude, 1e-6)
        val zoom = map.calls.first { it.first == "newLatLngZoom" }.second
        assertEquals(15f, zoom[1])
        assertTrue(map.calls.any { it.first == "moveCamera" })

        // the back button closes the screen
        activity.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
