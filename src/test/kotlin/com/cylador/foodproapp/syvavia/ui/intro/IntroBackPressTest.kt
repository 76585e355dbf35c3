package com.cylador.foodproapp.syvavia.ui.intro

import android.os.Looper
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Back on the intro's login screen, from the app's start (GiftOrderSuccessComponent kind 10, DispatchRunnable kind 14). */
@RunWith(RobolectricTestRunner::class)
class IntroBackPressTest {

    /** The first press only warns; a second press within two seconds closes the app. */
    @Test
    fun aSecondBackOnTheLoginScreenExits() = withStandInApp { _, activity ->
        idleUntil { activity.navController.currentDestination?.id == R.id.intro_login }
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.message_finish_back_pressed), ShadowToast.getTextOfLatestToast())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Once the two seconds have passed, a press warns again instead of exiting. */
    @Test
    fun theExitWindowCloses() = withStandInApp { _, activity ->
        idleUntil { activity.navController.currentDestination?.id == R.id.intro_login }
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100))
        assertEquals(0, activity.state)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
    }
}
