/*
 * Tests the phone number input screen under Robolectric. Each test builds the activity through
 * start, works its data-binding views, and reads the result that the activity hands back. Typing a
 * number enables the title text, and clicking it finishes with RESULT_OK and the number under
 * "ValueKey_STRING". With nothing typed, a click only shows a toast, and back then cancels.
 */
package com.cylador.foodproapp.syvavia.ui.intro

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberActivity
import app.databinding.PhoneInputBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InputPhoneNumberActivityTest {

    private fun start(): Pair<InputPhoneNumberActivity, PhoneInputBinding> {
        val activity = Robolectric.buildActivity(InputPhoneNumberActivity::class.java).setup().get()
        // Idling the main looper runs work that setup posted, so the views are settled before the
        // binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of the content frame is the layout's root, where the data binding is
        // attached; the !! fails the test if no PhoneInputBinding is found there.
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        return activity to androidx.databinding.DataBindingUtil.getBinding<PhoneInputBinding>(root)!!
    }

    @Test
    fun typedNumberIsReturned() {
        val (activity, binding) = start()
        assertFalse(binding.titleText.isEnabled)
        binding.phoneEdit.setText("01099998888")
        // Idling lets text-change handling that was posted to the main looper run before the
        // enabled state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.titleText.isEnabled)
        binding.titleText.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("01099998888", shadowOf(activity).resultIntent.getStringExtra("ValueKey_STRING"))
    }

    @Test
    fun emptyNumberIsRefusedAndBackCancels() {
        val (activity, binding) = start()
        // With no number typed, the click must leave the activity open; the refusal is only
        // visible as the latest toast's text.
        binding.titleText.performClick()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.message_input_mobile_number), ShadowToast.getTextOfLatestToast())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
