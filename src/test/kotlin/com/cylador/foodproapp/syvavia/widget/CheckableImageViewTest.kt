/*
 * Checks that a new CheckableImageView starts unchecked, and that each toggle() flips isChecked
 * and adds or removes the platform's state_checked from its drawable state, which is what
 * checked-state drawable selectors read.
 */
package com.cylador.foodproapp.syvavia.widget

import android.R as AndroidR
import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckableImageViewTest {
    @Test
    fun toggleAddsAndRemovesTheCheckedDrawableState() {
        val view = CheckableImageView(RuntimeEnvironment.getApplication() as Context, null)
        assertFalse(view.drawableState.contains(AndroidR.attr.state_checked))
        // The second toggle below must remove the state again, so the state follows isChecked
        // rather than only being added once.
        view.toggle()
        assertTrue(view.isChecked)
        assertTrue(view.drawableState.contains(AndroidR.attr.state_checked))
        view.toggle()
        assertFalse(view.drawableState.contains(AndroidR.attr.state_checked))
    }
}
