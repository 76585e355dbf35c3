package com.cylador.foodproapp.syvavia.ui.store.result

import android.os.Looper
import android.widget.TextView
import app.address.AppRepository
import app.di.ApplicationComponent
import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withPlayServices
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.stateIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreResultActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as SyvaviaApplication
    private val appRepository get() = (app.generatedComponent() as ApplicationComponent).queryDataSource.get() as AppRepository

    @Test
    fun titleFollowsTheOrderPlaceAndHomeClosesTheScreen() {
        val controller = Robolectric.buildActivity(StoreResultActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val title = activity.findViewById<TextView>(R.id.title_text)
        assertEquals(activity.getString(R.string.word_store), title.text.toString())
        // the result page's Hilt base (app.lazy.InjectableFragment) took the fragment component as the page's marker on attach
        val page = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment>().single()
        assertTrue(page.injected)

        // picking delivery as the order place relabels the list as delivery-able stores
        appRepository.selectStore(Config2(0, 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.word_delivery_able_store), title.text.toString())

        activity.findViewById<android.view.View>(R.id.btn_home).performClick()
        assertTrue(activity.isFinishing)
    }

    /** The location permissions missing when the store result opens: its request answered granted, the screen tracks the location. */
    @Test
    fun theLocationPermissionGrantedStartsTrackingTheLocation() = withStandInApp { _, intro ->
        val location = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(intro.application).denyPermissions(*location)
        withPlayServices()
        val activity = Robolectric.buildActivity(StoreResultActivity::class.java, android.content.Intent(intro, StoreResultActivity::class.java)).setup().get()
        var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        idleUntil { request = shadowOf(activity).lastRequestedPermission; request != null }
        assertEquals(location.toSet(), request!!.requestedPermissions.toSet())
        // one collector, started before anything is stored, takes the write from memory: a read begun each round (first())
        // that missed the file just before the first write moved it in threw FileNotFoundException (DataStore 1.1.1; a CI flake)
        val watch = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO)
        val tracking = kotlinx.coroutines.runBlocking { activity.viewModel().locationRepositoryConnection.repository.stateIn(watch) }
        assertFalse(tracking.value)

        shadowOf(intro.application).grantPermissions(*location)
        activity.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions, IntArray(location.size))
        // checkLocationSettings stores the location as tracked (the store list's distance then follows it)
        idleUntil { tracking.value }
        assertTrue(activity.isResume)
        watch.cancel()
    }
}
