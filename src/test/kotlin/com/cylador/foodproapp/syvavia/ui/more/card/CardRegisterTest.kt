/*
 * Robolectric tests that start the intro, open the card registration screen, type into its fields
 * and check both the screen's result and what was stored. The first test follows a card from typed
 * text into the result intent, the card repository and the saved receipt email. It then opens a
 * second screen to see that email filled in. The second test submits without consent and checks
 * the dialog and the cancel path. Work that finishes on later looper turns is awaited through idle
 * and waitFor, and closeDatabase runs after every test.
 */
package com.cylador.foodproapp.syvavia.ui.more.card

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.app.Activity
import android.os.Looper
import app.address.CardRepository
import app.address.LoginOrderRepository
import app.databinding.CardRegisterBinding
import app.di.ApplicationComponent
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CardRegisterTest {
    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        // Nulling the field after closing means the next test does not find the closed instance
        // stored there.
        AppDatabase.instance = null
    }

    /** From the app's start, a member registers a card on the card registration screen. */
    @Test
    fun memberRegistersACardWithItsNicknameAndReceiptEmail() {
        // The intro is kept because its application and repository are used later to reach the
        // saved card and the login.
        val intro = startIntro().setup().get()
        val activity = Robolectric.buildActivity(CardRegisterActivity::class.java).setup().get()
        val binding = activity.binding as CardRegisterBinding
        binding.mNickNameEdit.setText("생활비")
        binding.mCardNumberEdit.setText("9410123456781234")
        binding.mExpiryEdit.setText("1229")
        binding.mEmailEdit.setText("me@example.com")
        // Advances the main looper by 20 ms so queued work runs before the printed forms are
        // checked.
        idle()
        // the number and the expiry take their printed forms as they are typed
        assertEquals("9410-1234-5678-1234", binding.mCardNumberEdit.text.toString())
        assertEquals("12/29", binding.mExpiryEdit.text.toString())

        binding.submitButton.performClick()
        // Submission finishes later, so the test polls until the activity finishes rather than
        // asserting at once.
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries the raw number, while the stored card lists the masked form, for
        // example 9410123456781234 becoming 9410-1234-****-1234.
        val registered = shadowOf(activity).resultIntent.getParcelableExtra<CreditCard>("CREDIT_CARD")!!
        assertEquals("생활비", registered.nickname)
        assertEquals("9410123456781234", registered.number)

        // saved for the member, listed with its number, and the receipt email kept
        val component = (intro.application as SyvaviaApplication).generatedComponent() as ApplicationComponent
        val cards = component.menuDataSource.get() as CardRepository
        // The login's current value is the key that fetchEmail below looks up.
        val login = intro.appRepository.orderRepository.loginFlow.value
        runBlocking {
            // first() takes the stream's current list once, so runBlocking returns without waiting
            // for further emissions.
            val saved = cards.cardsStream.first()
            assertEquals(listOf("9410-1234-****-1234"), saved.map { it.formatEncryptedNumber })
            assertEquals("생활비", saved[0].title)
            assertEquals("me@example.com", (component.daoBundle.get() as LoginOrderRepository).fetchEmail(login))
        }
        // the next registration starts with the member's saved email
        val next = Robolectric.buildActivity(CardRegisterActivity::class.java).setup().get()
        // The saved email reaches the new screen's field after setup, so the test waits for it.
        waitFor { (next.binding as CardRegisterBinding).mEmailEdit.text.toString() == "me@example.com" }
    }

    /** Without the consent to hand on the card's details nothing is registered; the screen says why. */
    @Test
    fun withoutConsentTheCardIsNotRegistered() {
        startIntro().setup().get()
        val activity = Robolectric.buildActivity(CardRegisterActivity::class.java).setup().get()
        val binding = activity.binding as CardRegisterBinding
        binding.mNickNameEdit.setText("생활비")
        binding.mCardNumberEdit.setText("9410123456781234")
        binding.mExpiryEdit.setText("1229")
        binding.offerAgreeView.performClick()
        idle()
        // One click leaves the consent unchecked, so it starts out checked and this click
        // withdraws it.
        assertFalse(binding.offerAgreeView.isChecked)

        binding.submitButton.performClick()
        idle()
        // Still running means the submission stopped before any result was set.
        assertFalse(activity.isFinishing)
        // requireNotNull fails with a readable message when no dialog was shown.
        val dialog = requireNotNull(ShadowDialog.getLatestDialog()) { "no dialog was shown" }
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.message_agree_offer_card_info)))
        dialog.dismiss()
        // its back key shows its arrow (not a bare dark square) and closes the screen, nothing registered
        val back = activity.findViewById<android.widget.ImageView>(R.id.icon_back)
        assertFalse(back.drawable is android.graphics.drawable.GradientDrawable)
        (back.parent as android.view.View).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    private fun waitFor(condition: () -> Boolean) {
        // The deadline is 10000 ms; with at least 20 ms of sleep per round, that allows at most
        // about 500 rounds.
        val until = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < until) {
            idle()
            // Real time passes so that work off the main thread can progress between looper turns.
            Thread.sleep(20)
        }
        // The condition is checked once more, so a timeout fails the test here.
        assertTrue(condition())
    }

    /**
     * idleFor moves the paused main looper's clock forward 20 ms and runs the tasks due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
}
