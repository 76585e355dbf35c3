package com.cylador.foodproapp.syvavia.ui.store.map

import androidx.databinding.DataBindingUtil
import app.databinding.ItemMessageBinding
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import java.lang.reflect.Proxy
import org.junit.Assert.assertNull
import com.cylador.foodproapp.syvavia.ui.membership.RecordingMap
import android.view.View
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.store.openTheStoreTab
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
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
 * The stores on the map from the started app: the store tab's map button opens the store map,
 * which marks each store of the back end with its name and its key (code and whether it is open
 * today) and moves the camera to where the device stands; a store chosen through its bubble's detail
 * opens its menus. Robolectric has no map renderer, so the
 * test hands the screen's own map callback a map whose renderer records what the screen draws (as
 * StoreDetailMapTest does).
 */
@RunWith(RobolectricTestRunner::class)
class StoreMapTest {
    private val map = RecordingMap()

    /** The store map loads the back end's store list once: while it stays open, it does not ask for it again every 100 ms. */
    @Test
    fun theMapLoadsTheStoreListOnce() = withStandInApp { server, intro ->
        standAtSamseong(intro)
        val (controller, tab) = openTheStoreTab(server, intro)
        tab.requireView().findViewById<View>(R.id.view_store_map).performClick()
        val intent = shadowOf(controller.get()).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(StoreMapActivity::class.java, intent).setup().get()
        idleUntil { screen.viewModel.storeList.value?.size == 5 }
        // the main looper's clock runs on for a second: the time of the store list loaded last
        val loadedAfterASecond = {
            repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50) }
            intro.appRepository.storeLoad.value.time
        }
        val loaded = loadedAfterASecond()
        assertEquals(loaded, loadedAfterASecond())
    }

    @Test
    fun theStoreTabsMapMarksTheStoresOfTheBackEnd() = withStandInApp { server, intro ->
        standAtSamseong(intro)
        val (controller, tab) = openTheStoreTab(server, intro)
        val main = controller.get()

        // the tab's map button, a tap at least 48dp high, opens the store map
        val button = tab.requireView().findViewById<View>(R.id.view_store_map)
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(button)
        assertTrue("${button.height}", button.height >= 48 * button.resources.displayMetrics.density)
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(StoreMapActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(StoreMapActivity::class.java, intent).setup().get()
        idleUntil { screen.viewModel.storeList.value?.size == 5 }

        // the maps host initialises its factories and hands the screen its map
        map.handTo(screen::onMapReady)

        val markers = map.calls.filter { it.first == "addMarker" }.map { it.second.single() as MarkerOptions }
        val stores = markers.filter { it.snippet != null }
        assertEquals(setOf("강남역점", "역삼점", "선릉점", "삼성점", "해운대점"), stores.map { it.title }.toSet())
        val seolleung = stores.single { it.title == "선릉점" }
        assertEquals("1003_true", seolleung.snippet)
        assertEquals(37.5045, seolleung.position.latitude, 1e-6)
        assertEquals(127.049, seolleung.position.longitude, 1e-6)
        // the device's own marker (no key) and the camera, moved once
        assertEquals(1, markers.count { it.snippet == null })
        assertEquals(1, map.calls.count { it.first == "moveCamera" })

        // the bubble over a store's marker: its name with the mark that it opens the store; a marker
        // without a store's key shows no mark, one without a name the map's own window
        val wrapper = map.calls.single { it.first == "setInfoWindowAdapter" }.second.single()!!
        val bubble = wrapper.javaClass.declaredFields.single { it.type == GoogleMap.InfoWindowAdapter::class.java }
            .apply { isAccessible = true }.get(wrapper) as GoogleMap.InfoWindowAdapter
        val window = bubble.getInfoWindow(marker("선릉점", "1003_true"))!!
        assertEquals(listOf("선릉점"), texts(window))
        val mark = { view: View -> DataBindingUtil.getBinding<ItemMessageBinding>(view)!!.mMessageImage.visibility }
        assertEquals(View.VISIBLE, mark(window))
        assertEquals(View.GONE, mark(bubble.getInfoWindow(marker("현재 위치", null))!!))
        assertNull(bubble.getInfoWindow(marker(null, "1003_true")))

        // a tap on a store's bubble opens its detail; the store chosen there is the map's result,
        // which opens the store's menus from the tab
        val bubbleTap = map.calls.single { it.first == "setOnInfoWindowClickListener" }.second.single()!!
        val onBubble = bubbleTap.javaClass.declaredFields.single { it.type == GoogleMap.OnInfoWindowClickListener::class.java }
            .apply { isAccessible = true }.get(bubbleTap) as GoogleMap.OnInfoWindowClickListener
        onBubble.onInfoWindowClick(marker("선릉점", "1003_true"))
        idleUntil { (screen.supportFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") as? StoreDetailFragment)?.viewModel?.store?.value != null }
        val sheet = screen.supportFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") as StoreDetailFragment
        (sheet.binding as app.databinding.StoreDetailSheetBinding).addressText.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(1003, shadowOf(screen).resultIntent.getIntExtra("FCODE", 0))
        shadowOf(main).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(navigation.Navigator.MENU_ACTIVITY, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(1003, intro.appRepository.configFlow.value.fcode)

        // another visit, once 삼성점 (closed today) no longer opens tomorrow: the map's refresh loads
        // the stores again and keeps only those open today or tomorrow; back closes the map
        server.stores.getValue(1004).openTomorrow = false
        val again = Robolectric.buildActivity(StoreMapActivity::class.java, intent).setup().get()
        idleUntil { again.viewModel.storeList.value?.map { it.name }?.toSet() == setOf("강남역점", "역삼점", "선릉점", "해운대점") }
        again.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(again.isFinishing)
        // the main screen closed as the user leaves it (its tabs stop their timers)
        controller.pause().stop().destroy()
    }

    /** A marker of the map with [title] and the key in its snippet (the renderer answers nothing else). */
    private fun marker(title: String?, key: String?): Marker {
        val renderer = Proxy.newProxyInstance(zzaj::class.java.classLoader, arrayOf(zzaj::class.java)) { _, _, _ -> null } as zzaj
        return object : Marker(renderer) {
            override fun getTitle() = title
            override fun getSnippet() = key
        }
    }

    /** Google Maps, under the screen's map fragment, reads its API key from the app's meta-data (without it the map fails to start on a device). */
    @Test
    fun theMapsKeyIsInTheAppsMetaData() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val metadata = app.packageManager.getApplicationInfo(app.packageName, android.content.pm.PackageManager.GET_META_DATA).metaData
        assertEquals(app.getString(R.string.google_api_key), metadata?.getString("com.google.android.geo.API_KEY"))
    }
}
