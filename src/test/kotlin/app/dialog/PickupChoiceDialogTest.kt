package app.dialog

import base.BaseActivity
import common.PickupType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

class PickupHostActivity : BaseActivity()

/** The pickup-type chooser: rows select a type, confirm reports it, the title closes without an answer. */
@RunWith(RobolectricTestRunner::class)
class PickupChoiceDialogTest {
    private val picked = mutableListOf<PickupType?>()

    private fun open(): PickupChoiceDialog {
        val activity = Robolectric.buildActivity(PickupHostActivity::class.java).setup().get()
        return PickupChoiceDialog(activity, true, { type: PickupType? -> picked += type; Unit }, 600).apply {
            show()
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun rowsSelectTheirTypeAndConfirmReportsIt() {
        val dialog = open()
        val binding = dialog.binding!!
        assertEquals(PickupType.TakeOut, binding.optionsViewModel)
        assertTrue(binding.option3Layout.isChecked)

        val rows = listOf(binding.option1Layout to PickupType.OutSide, binding.option2Layout to PickupType.Store,
            binding.option4Layout to PickupType.Tumbler, binding.option3Layout to PickupType.TakeOut)
        for ((row, type) in rows) {
            row.performClick()
            assertEquals(type, binding.optionsViewModel)
            assertTrue(row.isChecked)
            assertEquals(1, rows.count { it.first.isChecked })
        }
        binding.option2Layout.performClick()
        binding.subtitleText.performClick()
        assertEquals(listOf<PickupType?>(PickupType.Store), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun titleClosesWithoutAnAnswer() {
        val dialog = open()
        dialog.binding!!.option2Layout.performClick()
        dialog.binding!!.titleText.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(picked.isEmpty())
    }
}
