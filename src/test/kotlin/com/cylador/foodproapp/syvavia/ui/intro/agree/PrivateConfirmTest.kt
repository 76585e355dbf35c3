/*
 * Opens the privacy statement screen twice, once for each button, and checks the page the web view
 * loads and the result that each button hands back.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.cylador.foodproapp.syvavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The privacy statement of the sign-up agreements: its page comes from the setting, agreeing
 * hands back RESULT_OK, cancelling RESULT_CANCELED.
 */
@RunWith(RobolectricTestRunner::class)
class PrivateConfirmTest {

    private fun open(): PrivateConfirmActivity {
        val activity = Robolectric.buildActivity(PrivateConfirmActivity::class.java).setup().get()
        // Idling runs the posted work from setup, so the web view has its loaded URL before the
        // test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theStatementIsAgreedToOrCancelled() {
        val agreed = open()
        val webView = agreed.findViewById<WebView>(R.id.web_view)
        // The loaded page must be the URL held in the string resource.
        assertEquals(agreed.getString(R.string.privacy_statement_confirm_url), shadowOf(webView).lastLoadedUrl)
        agreed.findViewById<android.view.View>(R.id.btn_ok).performClick()
        assertTrue(agreed.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(agreed).resultCode)

        // A second, fresh activity is needed because the first one is already finishing after OK
        // was clicked.
        val cancelled = open()
        cancelled.findViewById<android.view.View>(R.id.btn_cancel).performClick()
        assertTrue(cancelled.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
    }
}
