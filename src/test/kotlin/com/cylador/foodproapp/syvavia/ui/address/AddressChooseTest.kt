package com.cylador.foodproapp.syvavia.ui.address

import android.app.Activity
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.allBindings
import com.cylador.foodproapp.syvavia.ui.membership.laidOut
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity
import com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment
import com.cylador.foodproapp.syvavia.ui.settings.delivery.deliveryBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.kakao.KakaoLocalStandInServer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** The order settings opened from the home's order card of the signed-in member, on their delivery page. */
internal fun deliveryPageFromTheHome(server: standin.tlv.TlvStandInServer, intro: IntroActivity): OrderSettingDeliveryFragment =
    deliveryPageOf(Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get())

/** The order settings opened from the home's order card of [main], on their delivery page. */
internal fun deliveryPageOf(main: MainActivity): OrderSettingDeliveryFragment {
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
    idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
    val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
    var card: app.databinding.OrderSettingItemBinding2? = null
    idleUntil { laidOut(home.requireView()); card = allBindings(home.requireView()).filterIsInstance<app.databinding.OrderSettingItemBinding2>().firstOrNull(); card != null }
    card!!.expandButton.performClick()
    val opened = shadowOf(main).nextStartedActivity
    assertEquals(OrderSettingActivity::class.java.name, opened.component!!.className)
    val settings = Robolectric.buildActivity(OrderSettingActivity::class.java, opened).setup().get()
    val pages = settings.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
    fun page() = pages.childFragmentManager.primaryNavigationFragment
    idleUntil { page()?.view != null }
    androidx.databinding.DataBindingUtil.getBinding<app.databinding.OrderSettingTabsBinding>(
        page()!!.requireView().findViewById(R.id.include_order_setting_tab))!!.cardView.performClick()
    idleUntil { (page() as? OrderSettingDeliveryFragment)?.view != null }
    return page() as OrderSettingDeliveryFragment
}

/**
 * The delivery address job from the started app: the signed-in member opens the order settings from
 * the home's order card, turns to the delivery page and opens the address search; a word typed into
 * the search box finds addresses through the Kakao Local stand-in, a result is picked, the detail
 * typed in the confirm dialog, and the address with its detail, handed back, is the delivery page's
 * address, for which the stores that deliver there are searched.
 */
@RunWith(RobolectricTestRunner::class)
class AddressChooseTest {
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun anAddressIsSearchedPickedGivenItsDetailAndChosen() = withAddressSearch { intro, page, search, activity ->
        run {
            val settings = page.requireActivity()
            val binding = activity.binding

            // it opens on the page's address
            assertEquals("서울 강남구 테헤란로 152", activity.viewModel.selectedAddress.value!!.roadAddress)

            com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(binding.textSearch)
            // a word's cross, tapped where it shows, clears the word
            binding.searchInput.setText("역삼")
            com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(binding.clearButton)
            idleUntil { binding.searchInput.text.isEmpty() && !binding.clearButton.isShown }
            binding.searchInput.setText("테헤란로")
            val list = binding.resultList
            idleUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
            // the results cover the map's my-location button: a tap where it stands, on the first result, picks the result
            com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(binding.cardLocation)
            idleUntil { activity.viewModel.selectedAddress.value?.poi == "역삼역" }
            assertEquals(false, activity.viewModel.searchMode.value)

            binding.textConfirm().performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.edit_detail).setText("5층 501호")
            dialog.findViewById<android.view.View>(R.id.btn_ok).performClick()

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val chosen = shadowOf(activity).resultIntent.getParcelableExtra<Address>("ADDRESS")!!
            assertEquals("서울 강남구 테헤란로 156", chosen.roadAddress)
            assertEquals("5층 501호", chosen.detail)
            assertTrue(chosen.available)

            // handed back, it is the delivery page's address, and the stores are searched for it
            shadowOf(settings).receiveResult(search, Activity.RESULT_OK, shadowOf(activity).resultIntent)
            idleUntil { page.deliveryBinding.roadAddressText.text.toString() == "서울 강남구 테헤란로 156 5층 501호" && page.deliveryViewModel.availability.value != null }
            page.deliveryBinding.storeSearchButton.performClick()
            idleUntil { intro.appRepository.cartBenefits.value.address == chosen }
            assertEquals(listOf(1001), intro.appRepository.cartBenefits.value.areas.map { it.fcode })
        }
    }

    /**
     * The address map of the search screen (opened from the delivery page, from the home): the map
     * opens on the page's address; where the member moves the map, the address at its centre is
     * picked (the Kakao Local stand-in's coord2address), while the app's own camera moves pick
     * nothing; the picked address, confirmed, is the page's. Robolectric has no map renderer: the
     * test hands the screen's own map callback a recording map and plays its camera listeners.
     */
    @Test
    fun movingTheMapPicksTheAddressAtItsCentre() = withAddressSearch { intro, page, search, activity ->
        run {
            val settings = page.requireActivity()
            val map = com.cylador.foodproapp.syvavia.ui.membership.RecordingMap()
            map.handTo(activity::onMapReady)
            assertTrue(map.calls.any { it.first == "moveCamera" })

            fun <T> listener(call: String, type: Class<T>): T {
                val wrapper = map.calls.last { it.first == call }.second.single()!!
                return type.cast(wrapper.javaClass.declaredFields.single { it.type == type }.apply { isAccessible = true }.get(wrapper))
            }
            val started = listener("setOnCameraMoveStartedListener", GoogleMap.OnCameraMoveStartedListener::class.java)
            val idle = listener("setOnCameraIdleListener", GoogleMap.OnCameraIdleListener::class.java)
            map.cameraPosition = CameraPosition(LatLng(37.5045, 127.0490), 17f, 0f, 0f)

            // the app's own move (an animation) picks nothing
            started.onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION)
            idle.onCameraIdle()
            Thread.sleep(300)
            idleUntil { true }
            assertEquals("서울 강남구 테헤란로 152", activity.viewModel.selectedAddress.value!!.roadAddress)

            // the member drags the map to 선릉역: its address is picked
            started.onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
            idle.onCameraIdle()
            idleUntil { activity.viewModel.selectedAddress.value?.roadAddress == "서울 강남구 테헤란로 340" }
            assertEquals("선릉역", activity.viewModel.selectedAddress.value!!.poi)

            activity.binding.textConfirm().performClick()
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_ok).performClick()
            assertTrue(activity.isFinishing)
            shadowOf(settings).receiveResult(search, Activity.RESULT_OK, shadowOf(activity).resultIntent)
            idleUntil { page.deliveryBinding.roadAddressText.text.toString().startsWith("서울 강남구 테헤란로 340") }
        }
    }

    /** Opened with no address (a member who kept none) and nothing picked, confirming opens no dialog. */
    @Test
    fun withNothingPickedConfirmingOpensNothing() = withStandInApp { _, intro ->
        val activity = Robolectric.buildActivity(AddressSearchActivity::class.java, android.content.Intent(intro, AddressSearchActivity::class.java)).setup().get()
        activity.binding.textConfirm().performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(!activity.isFinishing)
    }

    /** The search asks for the location permission once Google's location services are there; granted, back on the screen the location is tracked (the service's updates started). */
    @Test
    fun theLocationPermissionGrantedTracksTheLocation() = withStandInApp { _, intro ->
        val tracking = com.cylador.foodproapp.syvavia.ui.history.withPlayServicesAndTheLocationService(intro)
        val controller = Robolectric.buildActivity(AddressSearchActivity::class.java, android.content.Intent(intro, AddressSearchActivity::class.java)).setup()
        com.cylador.foodproapp.syvavia.ui.history.grantTheAskedLocationPermission(controller.get())
        controller.pause().resume()
        idleUntil { tracking.availability.value }
    }

    /**
     * The address search as the member opens it (signed in, the delivery page from the home, on the
     * page's address; the Kakao Local stand-in on its setting's port): [block] gets the started app,
     * the delivery page, the page's request for the search and the search screen.
     */
    private fun withAddressSearch(block: (IntroActivity, OrderSettingDeliveryFragment, android.content.Intent, AddressSearchActivity) -> Unit) =
        withStandInApp { server, intro ->
            KakaoLocalStandInServer().use { kakao ->
                kakao.startOnSettingPort()
                val page = deliveryPageFromTheHome(server, intro)
                idleUntil { page.deliveryBinding.roadAddressText.text.toString().startsWith("서울 강남구 테헤란로 152") }
                page.deliveryBinding.confirmButton.performClick()
                val search = shadowOf(page.requireActivity()).nextStartedActivityForResult.intent
                block(intro, page, search, Robolectric.buildActivity(AddressSearchActivity::class.java, search).setup().get())
            }
        }

    private fun app.databinding.AddressSearchBinding.textConfirm() = (this as app.databinding.AddressSearchBinding2).textConfirm
}
