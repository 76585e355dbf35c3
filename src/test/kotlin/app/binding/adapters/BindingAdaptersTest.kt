/*
 * Runs setCartBadgeCount under Robolectric on a plain TextView to check its visibility, text and
 * pop animation as the count changes.
 */
package app.binding.adapters

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cartBadgeShowsPositiveCountsAndPopsOnlyWhenTheCountGrows() {
        // The counts go 2, 3, 1, null: the first shows "2" without animation, only the rise from 2
        // to 3 starts one, the drop to 1 clears it, and null hides the badge with "0".
        val badge = TextView(context)
        BindingAdaptersKt.setCartBadgeCount(badge, 2)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("2", badge.text.toString())
        assertNull(badge.animation)
        BindingAdaptersKt.setCartBadgeCount(badge, 3)
        assertNotNull(badge.animation)
        BindingAdaptersKt.setCartBadgeCount(badge, 1)
        assertNull(badge.animation)
        BindingAdaptersKt.setCartBadgeCount(badge, null)
        assertEquals(View.GONE, badge.visibility)
        assertEquals("0", badge.text.toString())
    }
}
