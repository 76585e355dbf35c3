package com.cylador.foodproapp.syvavia.ui.order.address.map

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.MenuActivityBinding
import app.databinding.OrderActivityBinding2
import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity
import com.cylador.foodproapp.syvavia.ui.address.deliveryPageFromTheHome
import com.cylador.foodproapp.syvavia.ui.address.startOnSettingPort
import com.cylador.foodproapp.syvavia.ui.membership.RecordingMap
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultFragment
import com.google.android.gms.maps.model.MarkerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.kakao.KakaoLocalStandInServer

/**
 * The delivery page's store search (the stores that deliver to its address), 강남역점 picked through
 * its detail sheet and handed back: chosen for delivery; the intent of the menus the page opens.
 */
internal fun chooseTheDeliveringStore(page: com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment): android.content.Intent {
    val settings = page.requireActivity()
    generateSequence { shadowOf(settings).nextStartedActivityForResult }.count()
    idleUntil { page.deliveryViewModel.availability.value != null }
    (page.binding as app.databinding.OrderSettingDeliveryBinding).storeSearchButton.performClick()
    var choice: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    idleUntil { choice = choice ?: shadowOf(settings).nextStartedActivityForResult; choice != null }
    val stores = Robolectric.buildActivity(StoreResultActivity::class.java, choice!!.intent).setup().get()
    fun storePage() = stores.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull() as? DeliveryStoreResultFragment
    val list = { (storePage()!!.binding as app.databinding.DeliveryStoreResultBinding2).recyclerView }
    idleUntil { storePage()?.view != null && list().adapter?.itemCount == 1 && list().findViewHolderForAdapterPosition(0) != null }
    (list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_store_name).parent as View).performClick()
    idleUntil { storePage()!!.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") != null }
    val sheet = storePage()!!.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") as StoreDetailFragment
    idleUntil { sheet.viewModel.store.value != null }
    (sheet.binding as app.databinding.StoreDetailSheetBinding).addressText.performClick()
    idleUntil { stores.isFinishing }
    shadowOf(settings).receiveResult(choice!!.intent, Activity.RESULT_OK, shadowOf(stores).resultIntent)
    return shadowOf(settings).nextStartedActivity
}

/**
 * The delivery address map from the app's start, through its one opener: the signed-in member picks
 * a delivery address on the order settings' delivery page (searched, picked and given its detail),
 * chooses the store that delivers there, puts a latte into the cart from its menus and orders it;
 * the order's pay button confirms the delivery address on its sheet, whose address opens the map
 * on it: the screen marks the address with its detail and moves the camera there. Robolectric has
 * no map renderer, so the test hands the screen's own map callback a map that records what it draws.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressMapTest {

    @Test
    fun theDeliveryOrdersAddressOpensOnTheMapMarkedWithItsDetail() = withStandInApp { server, intro ->
        KakaoLocalStandInServer().use { kakao ->
            kakao.startOnSettingPort()
            // the delivery page from the home: an address searched, picked and given its detail
            val page = deliveryPageFromTheHome(server, intro)
            val settings = page.requireActivity()
            idleUntil { (page.binding as app.databinding.OrderSettingDeliveryBinding).roadAddressText.text.toString().startsWith("서울 강남구 테헤란로 152") }
            (page.binding as app.databinding.OrderSettingDeliveryBinding).confirmButton.performClick()
            val searchIntent = shadowOf(settings).nextStartedActivityForResult.intent
            val search = Robolectric.buildActivity(AddressSearchActivity::class.java, searchIntent).setup().get()
            search.binding.textSearch.performClick()
            search.binding.searchInput.setText("테헤란로")
            val results = search.binding.resultList
            idleUntil { results.adapter!!.itemCount == 2 && results.findViewHolderForAdapterPosition(0) != null }
            results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idleUntil { search.viewModel.selectedAddress.value?.poi == "역삼역" }
            (search.binding as app.databinding.AddressSearchBinding2).textConfirm.performClick()
            val detail = ShadowDialog.getLatestDialog()
            detail.findViewById<EditText>(R.id.edit_detail).setText("5층 501호")
            detail.findViewById<View>(R.id.btn_ok).performClick()
            shadowOf(settings).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).resultIntent)
            idleUntil { (page.binding as app.databinding.OrderSettingDeliveryBinding).roadAddressText.text.toString().startsWith("서울 강남구 테헤란로 156") }

            // the store that delivers there, chosen for delivery: its menus open
            val menusIntent = chooseTheDeliveringStore(page)
            assertEquals(Config2(1001, 2), intro.appRepository.configFlow.value)
            val chosen = intro.appRepository.cartBenefits.value.address
            assertEquals("5층 501호", chosen.detail)

            // the drinks page's latte: two cups into the cart; the menu screen's cart orders them
            val menu = Robolectric.buildActivity(MenuActivity::class.java, menusIntent).setup().get()
            val pager = { menu.supportFragmentManager.findFragmentById(R.id.nav_menu_host)!!.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single() }
            idleUntil { pager().binding.pager.adapter?.itemCount == 4 }
            pager().binding.tabLayout.getTabAt(2)!!.select()
            val section = { pager().childFragmentManager.fragments.filterIsInstance<MenuListSectionFragment>().single { it.isResumed } }
            com.cylador.foodproapp.syvavia.ui.menu.detail.latteCard(section).getChildAt(0).performClick()
            val latte = Robolectric.buildActivity(MenuDetailActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
            idleUntil { latte.binding.nameText.text.toString() == "카페라떼" && latte.viewModel.optionsFlow.value != null }
            latte.binding.plusButton.performClick()
            idleUntil { latte.binding.quantityText.text.toString() == "2" }
            val member = com.cylador.foodproapp.syvavia.data.common.Login(1, 5001)
            runBlocking { intro.appRepository.cart!!.deleteMenus(member, intro.appRepository.cart!!.getCartItems(member)) }
            latte.binding.cartButton.performClick()
            idleUntil { runBlocking { intro.appRepository.cart!!.getCartItems(member) }.size == 2 }
            latte.finish()
            DataBindingUtil.getBinding<MenuActivityBinding>(menu.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.cartView.performClick()
            val cart = Robolectric.buildActivity(CartActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
            val cartList = cart.binding.recyclerCart
            idleUntil {
                cartList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                cartList.layout(0, 0, 1080, 1920)
                cartList.findViewHolderForAdapterPosition(0) is com.cylador.foodproapp.syvavia.ui.menu.cart.CartViewHolder
            }
            ((cartList.findViewHolderForAdapterPosition(0) as com.cylador.foodproapp.syvavia.ui.menu.cart.CartViewHolder).binding as app.databinding.CartItemBinding3).mboundView0.performClick()
            idleUntil { cart.binding.buttonOrder.isEnabled }
            cart.binding.buttonOrder.performClick()
            var started: android.content.Intent? = null
            idleUntil { started = started ?: shadowOf(cart).nextStartedActivity; started?.component?.className == OrderActivity::class.java.name }

            // the delivery order's pay button: the address sheet, whose address opens the map on it
            val order = Robolectric.buildActivity(OrderActivity::class.java, started).setup().get()
            val orderScreen = order.binding as OrderActivityBinding2
            idleUntil { order.viewModel.orderInput.value.isDelivery() && order.viewModel.orderStore.value != null &&
                orderScreen.payButton.text.endsWith("(2개)") }
            // the rider paid in cash (the order's pay channel sheet), then the pay button
            com.cylador.foodproapp.syvavia.ui.order.payTheRiderInCash(order)
            orderScreen.payButton.performClick()
            var confirm: dialogs.AddressConfirmDialog? = null
            idleUntil { confirm = order.supportFragmentManager.findFragmentByTag("ORDER_DELIVERY_ADDRESS_CONFIRM_DIALOG_FRAGMENT") as
                dialogs.AddressConfirmDialog?; confirm?.isResumed == true && confirm!!.binding.roadAddressText.text.toString() == "서울 강남구 테헤란로 156" }
            confirm!!.binding.cardAddress.performClick()
            val opened = shadowOf(order).nextStartedActivity
            assertEquals(DeliveryAddressMapActivity::class.java.name, opened.component!!.className)
            val screen = Robolectric.buildActivity(DeliveryAddressMapActivity::class.java, opened).setup().get()
            idleUntil { true }

            // the maps host hands the screen its map: the address is marked with its detail, the camera there
            val map = RecordingMap()
            map.handTo(screen::onMapReady)
            val marker = map.calls.first { it.first == "addMarker" }.second.single() as MarkerOptions
            assertEquals("5층 501호", marker.title)
            assertEquals(chosen.position.latitude, marker.position.latitude, 1e-6)
            assertEquals(chosen.position.longitude, marker.position.longitude, 1e-6)
            assertEquals(15f, map.calls.first { it.first == "newLatLngZoom" }.second[1])
            assertTrue(map.calls.any { it.first == "moveCamera" })

            // its back button closes it
            screen.findViewById<View>(R.id.btn_back).performClick()
            assertTrue(screen.isFinishing)
        }
    }

    /** The marker's rules: an address without its detail is titled with its road address; one without a position is not marked and the camera stays. */
    @Test
    fun withoutADetailTheRoadAddressTitlesItAndWithoutAPositionNothingIsMarked() = withStandInApp { _, intro ->
        fun drawn(address: Address): List<Pair<String, List<Any?>>> {
            val intent = android.content.Intent(intro, DeliveryAddressMapActivity::class.java).putExtra("ADDRESS", address)
            val screen = Robolectric.buildActivity(DeliveryAddressMapActivity::class.java, intent).setup().get()
            idleUntil { true }
            return RecordingMap().also { it.handTo(screen::onMapReady) }.calls
        }
        val noDetail = drawn(Address(com.cylador.foodproapp.syvavia.data.common.Position(37.497900, 127.027600), "서울 강남구 역삼동 825", "서울 강남구 강남대로 396", "", ""))
        assertEquals("서울 강남구 강남대로 396", (noDetail.first { it.first == "addMarker" }.second.single() as MarkerOptions).title)
        val nowhere = drawn(Address())
        assertTrue(nowhere.none { it.first == "addMarker" || it.first == "moveCamera" })
    }

    /** The my-location button is drawn apart while the screen tracks the location (the button selected). */
    @Test
    fun theMyLocationButtonShowsWhileItTracks() {
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val button = activity.layoutInflater.inflate(R.layout.activity_delivery_address_map, null)
            .findViewById<androidx.cardview.widget.CardView>(R.id.btn_my_location)
        button.isSelected = false
        val idle = button.cardBackgroundColor.getColorForState(button.drawableState, 0)
        button.isSelected = true
        org.junit.Assert.assertNotEquals(idle, button.cardBackgroundColor.getColorForState(button.drawableState, 0))
    }
}
