/*
 * Tests the menu image screen under Robolectric. The first test reaches it from the latte's
 * detail: a tap on the detail's image starts it, and it shows the image of the hot temperature. It
 * then zooms in on a double tap and finishes on a tap of its root. The second test loads a menu
 * list into the repository by hand and opens the screen for an id that isn't loaded, expecting an
 * empty title.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.image

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.address.AppRepository
import app.di.ApplicationComponent
import app.menu.ItemLoad
import app.menu.menuItem
import app.zoom.GestureListener
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.menu.detail.openLatteFromTheStart
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MenuImageActivityTest {
    /**
     * Both getters are read again on each access, so each test gets the application Robolectric
     * made for it; the repository comes from the Hilt component's queryDataSource provider.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SyvaviaApplication
    private val appRepository get() = (app.generatedComponent() as ApplicationComponent).queryDataSource.get() as AppRepository

    private fun loadMenus() {
        // the store's menus as a finished menu load hands them to the repository
        val latte = menuItem(id = 102, name = "카페라떼", iceImage = "file:///menu/102_ice.png", hotImage = "file:///menu/102_hot.png")
        // Only the latte (id 102) is loaded, at store 0, so any other id finds no menu.
        AppRepository.loadItems(appRepository, ItemLoad(0, false, listOf(latte), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), 0L))
    }

    private fun open(id: Int, ice: Int): MenuImageActivity {
        val intent = Intent(app, MenuImageActivity::class.java).putExtra("ID", id).putExtra("ICE", ice)
        // setup() drives the activity to resumed; idling the main looper then runs the work it
        // posted before the test asserts.
        val activity = Robolectric.buildActivity(MenuImageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** From the app's start: the latte's detail (reached from the sign-in) shows its image; a tap opens it zoomable. */
    @Test
    fun showsTheMenusImageZoomsOnDoubleTapAndCloses() = withStandInApp { server, intro ->
        val (_, detail) = openLatteFromTheStart(server, intro)
        detail.binding.imageView.performClick()
        // Robolectric records the started intent but doesn't launch it, so the screen is built by
        // hand from that intent.
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(MenuImageActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MenuImageActivity::class.java, intent).setup().get()
        // the card opened the latte hot: the image of that temperature
        idleUntil { activity.viewModel.title.value == "http://127.0.0.1/menu/102_hot.png" }

        // the photo view zooms its image in on a double tap, over the zoom's duration
        val photo = activity.binding.photoView
        // A 200×100 bitmap gives the photo view an image to scale; before the tap its scale is 1.
        photo.setImageDrawable(BitmapDrawable(activity.resources, Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)))
        assertEquals(1f, photo.scale, 0.01f)
        val now = SystemClock.uptimeMillis()
        // The double tap at (50, 50) goes straight to a listener around the view's attacher;
        // idling 500 ms lets the animated zoom reach the attacher's maximum scale.
        GestureListener(photo.attacher).onDoubleTap(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(photo.attacher.maxScale, photo.scale, 0.01f)

        activity.binding.rootView.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMenuThatIsNotLoadedShowsNoImage() {
        loadMenus()
        val activity = open(999, 1)
        // Id 999 isn't among the loaded menus, so the title stays empty.
        assertEquals("", activity.viewModel.title.value)
    }
}
