package com.cylador.foodproapp.syvavia.ui.history

import android.widget.TextView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * An order's actions on its detail page (the page's loader, HistoryDetailLoader): a pickup's menus go
 * back in the cart, whose confirm opens the cart; a delivery is ordered again: the store's menus open
 * for a delivery.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryDetailActionsTest {

    @Test
    fun aPickupsMenusGoBackInTheCartFromItsDetail() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 1)
        // the member signed in, with an empty cart
        val member = activity.appRepository.orderRepository.loginFlow.value
        val cart = activity.appRepository.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        val add = detail.findViewById<TextView>(R.id.button_history_detail_order_action)
        idleUntil { add.isShown }
        assertFalse(detail.findViewById<TextView>(R.id.button_history_detail_delivery_action).isShown)

        add.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("장바구니에 담았습니다.", "장바구니 보기")))
        assertEquals(listOf(101), runBlocking { cart.getCartItems(member) }.map { it.itemId })
        viewOf(dialog.window!!.decorView, "장바구니 보기").performClick()
        idleUntil { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals(CartActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    /** A pickup the member placed in the app (two lattes, paid with points): put back in the cart from its detail, each menu keeps the temperature it was ordered at. */
    @Test
    fun aPlacedPickupsMenusGoBackInTheCartAtTheirTemperature() = withStandInApp { server, activity ->
        server.points.getValue(4).current = 8000
        val order = com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes(server, activity)
        val member = activity.appRepository.orderRepository.loginFlow.value
        val cart = activity.appRepository.cart!!
        val ordered = runBlocking { cart.getCartItems(member) }.map { it.itemId to it.ice }
        assertTrue(ordered.toString(), ordered.size == 2 && ordered.all { it.second in 0..1 })
        val pay = (order.binding as app.databinding.OrderActivityBinding2).payButton
        idleUntil { pay.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.isPointDisabled.value == false }
        ((order.binding as app.databinding.OrderActivityBinding2).includePoint as app.databinding.OrderPointBinding2).selector.performClick()
        idleUntil { pay.text.toString().startsWith("0 ") }
        val steps = com.cylador.foodproapp.syvavia.ui.order.OrderScreenTest()
        val paid = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity::class.java,
            steps.payFromOrder(order) { steps.noCashReceipt(order) }).setup().get()
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }

        val opened = android.content.Intent(activity, HistoryDetailActivity::class.java).putExtra("ORDER_ID", server.orders.keys.max())
        val detail = Robolectric.buildActivity(HistoryDetailActivity::class.java, opened).setup().get()
        putBackInTheCart(detail)
        assertEquals(ordered, runBlocking { cart.getCartItems(member) }.map { it.itemId to it.ice })
    }

    /** The page's cart badge, once a pickup's menus went back in the cart from its detail: it counts them. */
    @Test
    fun theCartBadgeCountsTheMenusPutBackInTheCart() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 1)
        val badge = detail.findViewById<TextView>(R.id.text_history_detail_cart_count)
        val add = detail.findViewById<TextView>(R.id.button_history_detail_order_action)
        idleUntil { add.isShown }
        assertFalse(badge.isShown)

        add.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        idleUntil { badge.isShown }
        assertEquals("1", badge.text.toString())
    }

    /** The page's cart badge follows the cart: the menus put back, then taken out of the cart (as the cart screen deletes them), the badge goes. */
    @Test
    fun theCartBadgeFollowsTheMenusTakenOutOfTheCart() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 1)
        val badge = detail.findViewById<TextView>(R.id.text_history_detail_cart_count)
        val add = detail.findViewById<TextView>(R.id.button_history_detail_order_action)
        idleUntil { add.isShown }
        add.performClick()
        idleUntil { badge.isShown && badge.text.toString() == "1" }

        val member = activity.appRepository.orderRepository.loginFlow.value
        val cart = activity.appRepository.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        idleUntil { !badge.isShown }
    }

    /** An order none of whose menus is sold any more: its "add to the cart" adds nothing and asks nothing. */
    @Test
    fun anOrderWhoseMenusAreSoldNoMoreAddsNothing() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 1, menus = "999")
        // the member signed in, with an empty cart
        val member = activity.appRepository.orderRepository.loginFlow.value
        val cart = activity.appRepository.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        // the load ran (loading shown, then cleared) and asked nothing
        putBackInTheCart(detail)
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(runBlocking { cart.getCartItems(member) }.isEmpty())
    }

    /** A pickup's simple order button: the name dialog (its buttons showing their words) saves the order as a simple order under the name typed (ActionHandler case 6). */
    @Test
    fun aPickupIsKeptAsASimpleOrderFromItsDetail() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 1)
        val keep = detail.findViewById<TextView>(R.id.button_history_detail_menu_info)
        idleUntil { keep.isShown }
        keep.performClick()
        idleUntil { (ShadowDialog.getLatestDialog() as? app.dialog.DialogContentFactory)?.isShowing == true }
        val name = ShadowDialog.getLatestDialog()
        name.findViewById<android.widget.EditText>(R.id.edit_name).setText("점심 커피")
        // its buttons show their words
        val ok = name.findViewById<TextView>(R.id.btn_ok)
        idleUntil { ok.isShown && ok.width > 0 && ok.height > 0 }
        assertEquals(listOf(detail.getString(R.string.cancel), detail.getString(R.string.ok)),
            listOf(name.findViewById<TextView>(R.id.btn_cancel).text.toString(), ok.text.toString()))
        ok.performClick()
        assertEquals("간편주문에 추가했습니다.", com.cylador.foodproapp.syvavia.ui.membership.alertOver(name))
        assertEquals("점심 커피", server.rows("simple_order").last()[6])
    }

    @Test
    fun aDeliveryIsOrderedAgainFromItsDetail() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 0)
        val again = detail.findViewById<TextView>(R.id.button_history_detail_delivery_action)
        idleUntil { again.isShown }
        assertFalse(detail.findViewById<TextView>(R.id.button_history_detail_order_action).isShown)

        again.performClick()
        idleUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val menus = shadowOf(detail).nextStartedActivity
        assertEquals(MenuActivity.intent(detail, types.OrderType.Delivery).component, menus.component)
        assertEquals("Delivery", menus.getStringExtra("ORDER_TYPE"))
    }

    /** A delivery of 강남역점 ordered again while the member has 역삼점 chosen: the menus open at the order's store. */
    @Test
    fun aDeliveryIsOrderedAgainAtItsStore() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 0)
        val again = detail.findViewById<TextView>(R.id.button_history_detail_delivery_action)
        idleUntil { again.isShown }
        activity.appRepository.selectStore(app.model.Config2(1002, 0))

        again.performClick()
        idleUntil { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals("Delivery", shadowOf(detail).nextStartedActivity.getStringExtra("ORDER_TYPE"))
        assertEquals(1001, activity.appRepository.configFlow.value.fcode)
    }

    private fun viewOf(view: android.view.View, text: String): android.view.View = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { viewOf(view.getChildAt(it), text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    /** Taps the detail's "add to the cart" once it shows, and waits until its load ran (loading shown, then cleared). */
    private fun putBackInTheCart(detail: HistoryDetailActivity) {
        val add = detail.findViewById<TextView>(R.id.button_history_detail_order_action)
        idleUntil { add.isShown }
        val loading = mutableListOf<Boolean>()
        detail.viewModel.loading.observeForever { loading.add(it) }
        add.performClick()
        idleUntil { loading.contains(true) && loading.last() == false }
    }

    /** The order's detail asks for the location permission once Google's location services are there; granted, the location is tracked (the service's updates started). */
    @Test
    fun theLocationPermissionGrantedOnTheDetailTracksTheLocation() = withStandInApp { server, activity ->
        val tracking = withPlayServicesAndTheLocationService(activity)
        val detail = openTheOrderOfOctober2025(server, activity, 1)
        grantTheAskedLocationPermission(detail)
        idleUntil { tracking.availability.value }
    }
}

/** The device has Google Play services (Robolectric's has none: the app's GoogleApiAvailability answers SUCCESS), no location permission yet, and the screens bind the app's location service: its repository. */
internal fun withPlayServicesAndTheLocationService(intro: android.app.Activity): app.address.LocationRepository {
    val app = intro.application as com.cylador.foodproapp.syvavia.SyvaviaApplication
    shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    com.cylador.foodproapp.syvavia.ui.membership.withPlayServices(app)
    val intent = android.content.Intent(app, com.cylador.foodproapp.syvavia.location.ForegroundLocationService::class.java)
    val service = Robolectric.buildService(com.cylador.foodproapp.syvavia.location.ForegroundLocationService::class.java, intent).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(intent.component, service.onBind(intent))
    return service.locationRepository
}

/** The location permission [screen] asked for, granted by the member. */
internal fun grantTheAskedLocationPermission(screen: android.app.Activity) {
    var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
    idleUntil { request = shadowOf(screen).lastRequestedPermission; request != null }
    shadowOf(screen.application).grantPermissions(*request!!.requestedPermissions)
    screen.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions, IntArray(request!!.requestedPermissions.size))
}
