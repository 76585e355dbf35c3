package com.cylador.foodproapp.syvavia.ui.ar

import android.view.View
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The AR dessert intro: start opens the AR dessert screen in its place, close only leaves. */
@RunWith(RobolectricTestRunner::class)
class ARDessertIntroTest {

    @Test
    fun startOpensTheARScreenAndCloseLeaves() {
        val started = Robolectric.buildActivity(ARDessertIntroActivity::class.java).setup().get()
        started.findViewById<View>(R.id.btn_start).performClick()
        assertEquals("com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity", shadowOf(started).nextStartedActivity.component?.className)
        assertTrue(started.isFinishing)

        val closed = Robolectric.buildActivity(ARDessertIntroActivity::class.java).setup().get()
        closed.findViewById<View>(R.id.btn_close).performClick()
        assertNull(shadowOf(closed).nextStartedActivity)
        assertTrue(closed.isFinishing)
    }
}
