/*
 * Tests of the AR screens on a machine where ARCore reports no AR support. Two tests start from
 * the app through withStandInApp and reach the AR menu through a web page's JavaScript bridge; the
 * others build ARMainActivity directly. Each step clicks a view, takes the next started intent
 * from the current activity's shadow and builds the next activity from that intent, so navigation
 * is checked without a real back stack. Because no AR session can exist, the dessert tests set
 * menuNode and call setRandomCouponActive themselves, then call node tap handlers and advance the
 * main looper's clock to check the photo, model and coupon swaps and the order button.
 */
package com.cylador.foodproapp.syvavia.ui.ar

import android.view.View
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertIntroActivity
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The AR screens: a web page's bridge opens the AR menu, whose cards open each AR screen; the AR
 * dessert intro's start opens the AR dessert screen in its place, close only leaves.
 */
@RunWith(RobolectricTestRunner::class)
class ARScreensTest {

    /**
     * From the app's start: the home's ranking page's bridge opens the AR menu, whose cards open each
     * AR screen; the stamp and fortune cookie screens, on a machine without AR support, place nothing.
     */
    @Test
    fun aWebPageOpensTheARMenuAndItsCardsOpenTheARScreens() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, intro ->
        val main = com.cylador.foodproapp.syvavia.ui.main.openMain(server, intro)
        // Drains every start the main screen has already queued, so the next started intent is the
        // one the tab click makes.
        while (shadowOf(main).nextStartedActivity != null) Unit
        com.cylador.foodproapp.syvavia.ui.main.homeHeader(com.cylador.foodproapp.syvavia.ui.main.homeOf(main)).tabSix.performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with nextStartedActivity.
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The page registers its bridge under the name android; the cast lets the test make the
        // call the page's script would make.
        val bridge = shadowOf(page.findViewById<android.webkit.WebView>(R.id.web)).getJavascriptInterface("android") as WebActivity.AndroidJavaBridge
        // The main looper is idled after banaLab("ar") so any start it posts is recorded before
        // the intent is read.
        bridge.banaLab("ar")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(ARMainActivity::class.java.name, opened.component?.className)

        val menu = Robolectric.buildActivity(ARMainActivity::class.java, opened).setup().get()
        // The menu's layout is the first child of the content frame; getBinding returns its
        // ArEntryBinding, and the !! fails the test at once if that view carries no binding.
        val content = menu.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        val cards = androidx.databinding.DataBindingUtil.getBinding<app.databinding.ArEntryBinding>(content)!!
        // Each card is checked by the class of the intent it starts; the same menu instance serves
        // all four clicks.
        cards.cardSecond.performClick()
        assertEquals(ARDessertIntroActivity::class.java.name, shadowOf(menu).nextStartedActivity.component?.className)
        cards.cardThird.performClick()
        // The stamp screen is built from the intent the third card started, so it gets whatever
        // extras the card put there.
        val stamp = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // With no AR support the stamp screen has no anchorNode; its close button must then finish
        // that screen.
        assertNull(stamp.anchorNode)
        stamp.binding.btnClose.performClick()
        assertTrue(stamp.isFinishing)
        cards.cardFirst.performClick()
        // The fortune cookie screen is built from the first card's intent; with no session its
        // cacheBlock stays null.
        val cookie = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.ar.cookie.ARFortuneCookieActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(cookie.cacheBlock)
        cookie.binding.btnClose.performClick()
        assertTrue(cookie.isFinishing)
        // cameraView finishes the menu, which is checked last, after all the cards.
        cards.cameraView.performClick()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun startOpensTheARScreenAndCloseLeaves() {
        // Separate intro instances keep the start button's result and the close button's result
        // apart.
        val started = Robolectric.buildActivity(ARDessertIntroActivity::class.java).setup().get()
        started.findViewById<View>(R.id.btn_start).performClick()
        // The dessert screen is matched by its class name as a string; start also finishes the
        // intro, so the dessert screen replaces it rather than stacking on it.
        assertEquals("com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity", shadowOf(started).nextStartedActivity.component?.className)
        assertTrue(started.isFinishing)

        val closed = Robolectric.buildActivity(ARDessertIntroActivity::class.java).setup().get()
        closed.findViewById<View>(R.id.btn_close).performClick()
        assertNull(shadowOf(closed).nextStartedActivity)
        assertTrue(closed.isFinishing)
    }

    @Test
    fun theStampCardOpensTheARStampScreenWhichPlacesNothingWithoutARSupportAndCloses() {
        // Here the menu is built with no intent, unlike the first test, which reaches it from a
        // web page.
        val menu = Robolectric.buildActivity(ARMainActivity::class.java).setup().get()
        val content = menu.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.ArEntryBinding>(content)!!.cardThird.performClick()
        val opened = shadowOf(menu).nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity::class.java.name, opened.component?.className)

        // ARCore reports that this machine has no AR support: no session, so no stamp is placed.
        val stamp = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity::class.java, opened).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(stamp.anchorNode)
        // The scene has no child nodes, and the message stays hidden until a failure is reported.
        assertTrue(stamp.binding.sceneView.childNodes.isEmpty())
        assertEquals(View.GONE, stamp.binding.textMessage.visibility)
        // A tracking failure that the scene reports shows its message (PointDispatchFunction kind 26).
        stamp.binding.sceneView.onTrackingFailureChanged!!(com.google.ar.core.TrackingFailureReason.INSUFFICIENT_LIGHT)
        // The message must be the string resource for INSUFFICIENT_LIGHT.
        assertEquals(stamp.getString(R.string.message_ar_insufficient_light), stamp.binding.textMessage.text.toString())
        stamp.binding.btnClose.performClick()
        assertTrue(stamp.isFinishing)

        // A second instance built from the same intent checks that a back press finishes the
        // screen too, apart from the close button.
        val backed = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity::class.java, opened).setup().get()
        backed.onBackPressedDispatcher.onBackPressed()
        assertTrue(backed.isFinishing)
    }

    @Test
    fun theCookieCardOpensTheARFortuneCookieScreenWhichPlacesNoCookieWithoutARSupportAndCloses() {
        val menu = Robolectric.buildActivity(ARMainActivity::class.java).setup().get()
        val content = menu.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.ArEntryBinding>(content)!!.cardFirst.performClick()
        val opened = shadowOf(menu).nextStartedActivity
        val cookieScreen = com.cylador.foodproapp.syvavia.ui.ar.cookie.ARFortuneCookieActivity::class.java

        val cookie = Robolectric.buildActivity(cookieScreen, opened).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(cookie.cacheBlock)
        // The cookie's content and its message both start hidden.
        assertEquals(View.GONE, cookie.binding.contentView.visibility)
        assertEquals(View.GONE, cookie.binding.textMessage.visibility)
        // A tracking failure that the scene reports shows its message (PointDispatchFunction kind 24).
        val scene = cookie.binding.sceneView as io.github.sceneview.ar.ARSceneView
        scene.onTrackingFailureChanged!!(com.google.ar.core.TrackingFailureReason.EXCESSIVE_MOTION)
        // The reported failure turns the message visible and fills it with the EXCESSIVE_MOTION
        // string.
        assertEquals(View.VISIBLE, cookie.binding.textMessage.visibility)
        assertEquals(cookie.getString(R.string.message_ar_excessive_motion), (cookie.binding.textMessage as android.widget.TextView).text.toString())
        cookie.binding.btnClose.performClick()
        assertTrue(cookie.isFinishing)

        val backed = Robolectric.buildActivity(cookieScreen, opened).setup().get()
        backed.onBackPressedDispatcher.onBackPressed()
        assertTrue(backed.isFinishing)
    }

    @Test
    fun theDessertCardOpensTheARDessertScreenWhichWithoutARSupportOnlyGuidesAndCloses() {
        val menu = Robolectric.buildActivity(ARMainActivity::class.java).setup().get()
        val content = menu.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.ArEntryBinding>(content)!!.cardSecond.performClick()
        // The dessert screen is reached only through the intro's start button, as a member would
        // reach it.
        val intro = Robolectric.buildActivity(ARDessertIntroActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        intro.findViewById<View>(R.id.btn_start).performClick()
        val opened = shadowOf(intro).nextStartedActivity
        val dessertScreen = com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity::class.java

        // ARCore reports that this machine has no AR support: no session, no plane, so no dessert and
        // no coupon game: the first guidance stays, the photo/3D switch and the order stay hidden.
        val dessert = Robolectric.buildActivity(dessertScreen, opened).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // This screen's views are found by id, not through a binding as on the other screens.
        val scene = dessert.findViewById<io.github.sceneview.ar.ARSceneView>(R.id.scene_view)
        assertTrue(!dessert.isFinishing)
        // A null session shows that no ARCore session was made; the first guidance,
        // ar_dessert_one_menu, is still shown.
        assertNull(scene.session)
        assertTrue(scene.childNodes.isEmpty())
        assertEquals(dessert.getString(R.string.ar_dessert_one_menu), dessert.findViewById<android.widget.TextView>(R.id.text_message).text.toString())
        assertEquals(View.GONE, dessert.findViewById<View>(R.id.btn_order).visibility)
        assertEquals(View.GONE, dessert.findViewById<View>(R.id.btn_view_node).visibility)
        dessert.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(dessert.isFinishing)

        val backed = Robolectric.buildActivity(dessertScreen, opened).setup().get()
        backed.onBackPressedDispatcher.onBackPressed()
        assertTrue(backed.isFinishing)
    }
    @Test
    fun thePlacedDessertsOrderOpensItsMenu() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, intro ->
        // from the home (as the member reaches it): its header's ranking button opens a web page, whose bridge opens the AR menu
        val main = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java, com.cylador.foodproapp.syvavia.ui.membership.signIn(server, intro)).setup().get()
        // The home is found through the navigation host, and the test waits until the host's
        // primary fragment is HomeFragment before it reads that fragment's view.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { host.childFragmentManager.primaryNavigationFragment is com.cylador.foodproapp.syvavia.ui.home.HomeFragment }
        val home = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // headers walks the view tree depth first and gathers each HomePagerBinding. Each
        // RecyclerView is first measured and laid out at 1080 by 3000, because a RecyclerView has
        // no child views until a layout pass, so rows such as the header would not yet be found.
        fun headers(view: View): List<app.databinding.HomePagerBinding> {
            if (view is androidx.recyclerview.widget.RecyclerView) { view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY)); view.layout(0, 0, 1080, 3000) }
            // Only bindings whose fragment variable is set count, so a header that is not yet
            // bound is skipped.
            return listOfNotNull((androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view) as? app.databinding.HomePagerBinding)?.takeIf { it.fragment != null }) +
                if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { headers(view.getChildAt(it)) } else emptyList()
        }
        // The test waits until a bound header exists; first() takes the one the depth-first walk
        // meets first.
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { headers(home).isNotEmpty() }
        headers(home).first().tabSix.performClick()
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        (shadowOf(page.findViewById<android.webkit.WebView>(R.id.web)).getJavascriptInterface("android") as WebActivity.AndroidJavaBridge).banaLab("ar")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val menu = Robolectric.buildActivity(ARMainActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val content = menu.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.ArEntryBinding>(content)!!.cardSecond.performClick()
        val intro = Robolectric.buildActivity(ARDessertIntroActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        intro.findViewById<View>(R.id.btn_start).performClick()
        val dessert = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()

        // ARCore reports no AR support here: no session, nothing placed, the order hidden
        assertNull(dessert.findViewById<io.github.sceneview.ar.ARSceneView>(R.id.scene_view).session)
        // Before a node is placed the order button is hidden.
        assertEquals(View.GONE, dessert.findViewById<View>(R.id.btn_order).visibility)

        // a menu node without a dessert's name orders nothing
        dessert.menuNode = io.github.sceneview.node.Node()
        // A bare Node has no name, so the click starts nothing even after the looper is idled.
        dessert.findViewById<View>(R.id.btn_order).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(dessert).nextStartedActivity)

        // ARCore found a plane (the test hands the screen what onSessionUpdated places): the order
        // button shows and opens the dessert's menu (DessertType's code, menu 202 of the stand-in, sold at store 1002)
        dessert.menuNode = io.github.sceneview.node.Node().apply { name = "SpicyChickenPanini" }
        // Calling setRandomCouponActive(true) is what turns the order button visible here.
        dessert.setRandomCouponActive(true)
        assertEquals(View.VISIBLE, dessert.findViewById<View>(R.id.btn_order).visibility)
        // with no store chosen there is no menu to order: a notice
        dessert.findViewById<View>(R.id.btn_order).performClick()
        // The notice comes as a toast after the click's work, so the test idles until some toast
        // text exists before comparing it with ar_dessert_not_sold.
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals(dessert.getString(R.string.ar_dessert_not_sold), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(dessert).nextStartedActivity)
        // the member's store chosen (as the store list picks it), the order opens the dessert's menu
        dessert.appRepository.selectStore(1002)
        dessert.findViewById<View>(R.id.btn_order).performClick()
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { shadowOf(dessert).peekNextStartedActivity() != null }
        val opened = shadowOf(dessert).nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity::class.java.name, opened.component?.className)
        // The menu id travels as the int extra ID; the 0 default would show if it were missing.
        assertEquals(202, opened.getIntExtra("ID", 0))
    }

    @Test
    fun aTappedDessertGivesWayToItsMenusCoupon() {
        // This test needs no app or server: the dessert screen is built through the menu and intro
        // alone.
        val menu = Robolectric.buildActivity(ARMainActivity::class.java).setup().get()
        val content = menu.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.ArEntryBinding>(content)!!.cardSecond.performClick()
        val intro = Robolectric.buildActivity(ARDessertIntroActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        intro.findViewById<View>(R.id.btn_start).performClick()
        val dessert = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // One ACTION_UP event at 0,0 serves every tap; it goes straight to each node's onTap
        // handler rather than through touch dispatch.
        val tap = android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0)

        // ARCore placed the menu (the test hands the screen what onSessionUpdated places); the
        // photo/3D switch shows the dessert's photo, then its 3D model under the menu node
        val placed = io.github.sceneview.node.Node().apply { name = "SpicyChickenPanini" }
        dessert.menuNode = placed
        dessert.setRandomCouponActive(true)
        val switch = dessert.findViewById<android.widget.TextView>(R.id.btn_view_node)
        // The first click of the switch puts the photo under the menu node as a ViewNode; the
        // looper is idled before the child is read.
        switch.performClick()
        looper.idle()
        // (the photo node hangs 0.1 lower, mirrored at 0.75: ViewSetupCallback 1, loader.ViewNodeLoadTask)
        val shown = placed.childNodes.single() as io.github.sceneview.node.ViewNode
        // Expected numbers: y of -0.1, and a scale of 0.75 with x negated to -0.75, which mirrors
        // the photo.
        assertEquals(io.github.sceneview.math.Position(0f, -0.1f, 0f), shown.position)
        assertEquals(io.github.sceneview.math.Scale(-0.75f, 0.75f, 0.75f), shown.scale)
        // The second click replaces the photo with a ModelNode named DESSERT_ plus the menu node's
        // name, so exactly one child remains.
        switch.performClick()
        val model = placed.childNodes.single() as io.github.sceneview.node.ModelNode
        assertEquals("DESSERT_SpicyChickenPanini", model.name)

        // a tap fades the dessert out: the menu's coupon node grows in in its place, the coupon is earned
        assertTrue(model.onTap!!.invoke(tap))
        looper.idleFor(java.time.Duration.ofMillis(500))
        // Afterwards the only child is the coupon node, ETI_ plus the dessert's name; the model is
        // destroyed and the coupon has grown to scale 0.3, within 0.001.
        val coupon = placed.childNodes.single()
        assertEquals("ETI_SpicyChickenPanini", coupon.name)
        assertTrue(model.isDestroyed && coupon.isVisible)
        assertEquals(0.3f, coupon.scale.x, 0.001f)
        assertEquals(dessert.getString(R.string.ar_dessert_congratulate_coupon), dessert.findViewById<android.widget.TextView>(R.id.text_message).text.toString())
        // Once the coupon is earned, the photo/3D switch is hidden.
        assertEquals(View.GONE, switch.visibility)

        // the coupon's tap plays a topping animation; the coupon stays
        assertTrue(coupon.onTap!!.invoke(tap))
        looper.idleFor(java.time.Duration.ofMillis(500))
        // After the coupon's tap and 500 ms, the coupon is still the only child: nothing lasting
        // is added or removed.
        assertEquals(listOf(coupon), placed.childNodes)

        // the dessert's photo, tapped, gives way to the coupon the same way
        val again = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity::class.java, dessert.intent).setup().get()
        val placedAgain = io.github.sceneview.node.Node().apply { name = "SpicyChickenPanini" }
        again.menuNode = placedAgain
        again.setRandomCouponActive(true)
        again.findViewById<View>(R.id.btn_view_node).performClick()
        looper.idle()
        val photo = placedAgain.childNodes.single() as io.github.sceneview.node.ViewNode
        // Here the photo is tapped without first switching to the 3D model.
        assertTrue(photo.onTap!!.invoke(tap))
        looper.idleFor(java.time.Duration.ofMillis(500))
        // Only the coupon node remains and the photo node is destroyed, as in the model case.
        assertEquals(listOf("ETI_SpicyChickenPanini"), placedAgain.childNodes.map { it.name })
        assertTrue(photo.isDestroyed)
    }
}
