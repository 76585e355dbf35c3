package com.cylador.foodproapp.syvavia.ui.more.password

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.more.open
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

@RunWith(RobolectricTestRunner::class)
class PaymentPasswordTest {
    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * The more tab's settings, their phone check for a forgotten payment password, open the password
     * screen: the new password typed twice alike is stored with the back end.
     */
    @Test
    fun memberChangesPaymentPassword() = com.cylador.foodproapp.syvavia.ui.more.withMoreTab { server, more ->
        val intro = more.requireActivity()
        val config = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity::class.java,
            more.open("Config")).setup().get()
        config.findViewById<android.widget.EditText>(R.id.input_config_phone).setText("01012345678")
        config.findViewById<android.view.View>(R.id.text_config_phone_submit).performClick()
        waitFor { server.authNumberSentTo("01012345678") != null && config.viewModel.isAuthRequested.value == true }
        config.findViewById<android.widget.EditText>(R.id.input_config_auth_code).setText(server.authNumberSentTo("01012345678"))
        config.findViewById<android.view.View>(R.id.text_config_auth_submit).performClick()
        waitFor { config.viewModel.isAuthRequested.value == false }
        val screen = Robolectric.buildActivity(PasswordActivity::class.java, shadowOf(config).nextStartedActivityForResult.intent).setup().get()
        waitFor { message(screen) == intro.getString(R.string.message_payment_password_input_01) }
        assertEquals(intro.getString(R.string.message_payment_password_input_01), message(screen))
        type(screen, "135790")
        // the first entry is only kept: asked once more, nothing stored, the screen stays
        assertEquals(intro.getString(R.string.message_payment_password_input_02), message(screen))
        assertFalse(screen.isFinishing)
        assertEquals("246810", server.rows("payment_password")[0][0])
        // a second entry that differs starts over and stores nothing
        type(screen, "111111")
        assertEquals(intro.getString(R.string.message_payment_password_mismatch), message(screen))
        assertFalse(screen.isFinishing)
        assertEquals("246810", server.rows("payment_password")[0][0])
        waitFor { message(screen) == intro.getString(R.string.message_payment_password_input_01) }
        type(screen, "246802")
        type(screen, "246802")
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("246802", server.rows("payment_password")[0][0])
    }

    /** Before a payment the password is checked: a wrong one shakes and starts over, the right one passes. */
    @Test
    fun wrongPaymentPasswordIsRefused() = fromStart { _, intro ->
        val screen = open(intro, settings = false)
        type(screen, "123456")
        assertEquals(intro.getString(R.string.message_payment_password_wrong), message(screen))
        assertFalse(screen.isFinishing)
        waitFor { message(screen) == intro.getString(R.string.message_payment_password_input_01) }
        // a digit typed wrong is taken back by the backspace key, which shows its symbol (not a bare dark square)
        type(screen, "9")
        val backspace = (screen.binding as app.databinding.PasswordActivityBinding).backspaceButton
        assertFalse(backspace.drawable is android.graphics.drawable.GradientDrawable)
        backspace.performClick()
        type(screen, "246810")  // the member's password in the stand-in's data
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    private fun fromStart(job: (TlvStandInServer, IntroActivity) -> Unit) {
        val intro = startIntro().setup().get()
        TlvStandInServer().use { server ->
            val orderRepository = intro.appRepository.orderRepository
            orderRepository.start(server.start(0), intro.getString(R.string.tlv_host))
            try {
                waitFor { orderRepository.isFullyReady() }
                job(server, intro)
            } finally {
                orderRepository.stop()
            }
        }
    }

    // as the settings screen (SETTINGS true) or the order's password step (false) starts it
    private fun open(intro: IntroActivity, settings: Boolean): PasswordActivity {
        val intent = Intent(intro, PasswordActivity::class.java).putExtra("SETTINGS", settings)
        val screen = Robolectric.buildActivity(PasswordActivity::class.java, intent).setup().get()
        waitFor { message(screen) == intro.getString(R.string.message_payment_password_input_01) }
        return screen
    }

    // each digit is pressed on the shuffled keypad where it shows now
    private fun type(screen: PasswordActivity, digits: String) {
        for (digit in digits) {
            idle()
            val key = keys(screen.findViewById(R.id.key_pad)).first { it.text.toString() == digit.toString() }
            key.performClick()
        }
        Thread.sleep(100)
        idle()
    }

    private fun keys(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { keys(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun message(screen: PasswordActivity): String {
        idle()
        return (screen.binding as app.databinding.PasswordActivityBinding).paymentInfoText.text.toString()
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
}
