package com.cylador.foodproapp.syvavia.ui.store.detail.map

import com.cylador.foodproapp.syvavia.ui.membership.RecordingMap
import app.databinding.StoreDetailSheetBinding
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.store.openStoreDetail
import com.cylador.foodproapp.syvavia.ui.store.openTheStoreTab
import com.cylador.foodproapp.syvavia.ui.store.standAtSamseong
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.MarkerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A store on the map from the started app: the store detail sheet's map control opens the map
 * screen for the store, which marks the store of the back end with its name and moves the camera
 * there. Robolectric has no map renderer, so the test hands the screen's own map callback a map
 * whose renderer records what the screen draws (as DeliveryAddressMapTest does).
 */
@RunWith(RobolectricTestRunner::class)
class StoreDetailMapTest {
    private val map = RecordingMap()

    @Test
    fun theSheetsMapShowsTheStoreWithItsName() = withStandInApp { server, intro ->
        // the sheet of a store, opened from the main screen's store tab
        standAtSamseong(intro)
        val (controller, tab) = openTheStoreTab(server, intro)
        val sheet = openStoreDetail(tab, "선릉점")
        (sheet.binding as StoreDetailSheetBinding).cardThumbnail.performClick()
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(StoreDetailMapActivity::class.java.name, intent.component!!.className)
        assertEquals(1003, intent.getIntExtra("FCODE", 0))

        val screen = Robolectric.buildActivity(StoreDetailMapActivity::class.java, intent).setup().get()
        idleUntil { screen.viewModel.storeListView.value != null }
        val title = screen.findViewById<android.view.ViewGroup>(com.cylador.foodproapp.syvavia.R.id.toolbar)
        idleUntil { com.cylador.foodproapp.syvavia.ui.membership.texts(title).contains("선릉점") }

        // the maps host initialises its factories and hands the screen its map
        map.handTo(screen::onMapReady)

        val marker = map.calls.first { it.first == "addMarker" }.second.single() as MarkerOptions
        assertEquals("선릉점", marker.title)
        assertEquals(37.5045, marker.position.latitude, 1e-6)
        assertEquals(127.049, marker.position.longitude, 1e-6)
        assertTrue(map.calls.any { it.first == "moveCamera" })

        screen.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.btn_back).performClick()
        assertTrue(screen.isFinishing)
        controller.pause().stop().destroy()
    }
}
