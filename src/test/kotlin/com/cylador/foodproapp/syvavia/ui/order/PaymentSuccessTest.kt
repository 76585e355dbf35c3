/*
 * Drives the payment-success dialog under Robolectric. A helper starts the intro activity, shows
 * the dialog with a stamp count in its arguments and idles the main looper, then each test reads
 * the dialog's binding. One test checks that a count of 2 appears in the visible stamp line and
 * that OK removes the dialog from the fragment manager. The other checks that a count of 0 hides
 * the stamp line and that the button reads the ok string.
 */
package com.cylador.foodproapp.syvavia.ui.order

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dialog that ends a paid order: it shows the stamps the order will earn and closes on OK. */
@RunWith(RobolectricTestRunner::class)
class PaymentSuccessTest {
    /**
     * Returns the activity along with the dialog, because a test looks the tag up again in the
     * activity's fragment manager after the dialog closes.
     */
    private fun show(stamps: Int): Pair<IntroActivity, PaymentSuccessFragment> {
        val activity = startIntro().setup().get()
        // as the payment screen shows it once the order is taken (ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT)
        val dialog = PaymentSuccessFragment().apply {
            arguments = bundleOf("ValueKey_ID" to 7101, "EXPECTED_COUNT" to stamps)
            isCancelable = false
        }
        dialog.show(activity.supportFragmentManager, "ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT")
        // Showing a dialog fragment only queues a transaction, so idling the main looper runs it
        // and the view and binding exist before the tests read them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun showsTheExpectedStampsAndClosesOnOk() {
        val (activity, dialog) = show(2)
        val stamps = (dialog.binding as app.databinding.PaymentResultBinding2).stampText
        assertTrue(stamps.isShown)
        assertTrue(stamps.text.toString().contains("2개"))
        dialog.binding.close.performClick()
        // Dismissal is posted too, so the looper is idled again before checking that no fragment
        // is left under the tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT"))
    }

    @Test
    fun anOrderWithoutStampsShowsNoStampLine() {
        val (_, dialog) = show(0)
        assertFalse((dialog.binding as app.databinding.PaymentResultBinding2).stampText.isShown)
        assertEquals(dialog.getString(R.string.ok), (dialog.binding.close as TextView).text.toString())
    }
}
