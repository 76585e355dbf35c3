package app.dialog

import com.cylador.foodproapp.syvavia.ui.membership.shownColour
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

    /** The chosen row (order place, mobile pay, carrier, delivery pay, cash receipt, delivery memo, menu option, liked option, cart row, event label message) is drawn apart from the others. */
    @Test
    fun checkedRowsLookChecked() {
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), com.cylador.foodproapp.syvavia.R.style.Theme_Syvavia)
        val rows = mapOf(com.cylador.foodproapp.syvavia.R.layout.dialog_choice_pickup to listOf(1, 3, 4, 5), com.cylador.foodproapp.syvavia.R.layout.item_order_mobile_pay to listOf(1, 9),
            com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_order_carrier to listOf(2, 3, 4, 5), com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_order_delivery_pay to listOf(2, 3, 4),
            com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_order_issue_cash_setting to listOf(2, 3, 4), com.cylador.foodproapp.syvavia.R.layout.dialog_order_delivery_memo to listOf(1, 2, 3, 4),
            com.cylador.foodproapp.syvavia.R.layout.item_menu_detail_option to listOf(1), com.cylador.foodproapp.syvavia.R.layout.item_menu_detail_like_option_menu to listOf(3),
            com.cylador.foodproapp.syvavia.R.layout.item_cart_menu to listOf(1), com.cylador.foodproapp.syvavia.R.layout.item_order_event_label_message to listOf(0))
        for ((layout, tags) in rows) {
            val root = android.view.LayoutInflater.from(context).inflate(layout, null)
            for (tag in tags) {
                val row = if (tag == 0) root else root.findViewWithTag<android.view.View>("binding_$tag") // 0: the row is the root
                (row as android.widget.Checkable).isChecked = false
                val other = shownColour(row)
                row.isChecked = true
                org.junit.Assert.assertNotEquals("${context.resources.getResourceEntryName(layout)} binding_$tag", other, shownColour(row))
            }
        }
    }

}
