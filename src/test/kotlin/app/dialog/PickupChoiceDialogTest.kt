package app.dialog

import com.cylador.foodproapp.syvavia.R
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

    /**
     * A checked view is drawn apart from an unchecked one: the chosen row (order place, mobile pay, carrier, delivery pay, cash
     * receipt, delivery memo, menu option, liked option, cart row, event label message), the checked tab (the main screen's
     * bottom tabs, the store list's, the coupon's stores, nutrition, order coupons, gift cards, label message), the checked
     * toggle image (the settings' switches, the leave and profile checks, the order's auto-apply, point and benefit checks, the
     * stores' bookmarks), and a reached step's mark and the current step's name in the order detail's state line.
     */
    @Test
    fun checkedViewsLookChecked() {
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), R.style.Theme_Syvavia)
        val checkables = listOf(
            // rows
            R.layout.dialog_choice_pickup to listOf(1, 3, 4, 5), R.layout.item_order_mobile_pay to listOf(1, 9), R.layout.dialog_fragment_order_carrier to listOf(2, 3, 4, 5),
            R.layout.dialog_fragment_order_delivery_pay to listOf(2, 3, 4), R.layout.dialog_fragment_order_issue_cash_setting to listOf(2, 3, 4),
            R.layout.dialog_order_delivery_memo to listOf(1, 2, 3, 4), R.layout.item_menu_detail_option to listOf(1), R.layout.item_menu_detail_like_option_menu to listOf(3),
            R.layout.item_cart_menu to listOf(1), R.layout.item_order_event_label_message to listOf(0),
            // tabs
            R.layout.include_main_bottom_navigation_content to listOf(1, 3, 5, 7, 9, 11), R.layout.fragment_store to listOf(2, 3), R.layout.fragment_normal_store_result to listOf(2, 3),
            R.layout.dialog_fragment_coupon_franchise to listOf(1, 2), R.layout.dialog_fragment_menu_nutrition to listOf(6, 7), R.layout.dialog_fragment_order_choice_syvavia_coupon to listOf(2, 3),
            R.layout.fragment_gift_card_received to listOf(7, 8), R.layout.dialog_fragment_order_label_message to listOf(3, 4, 9),
            // toggles
            R.layout.activity_config to listOf(7, 14, 15, 16, 17, 21, 23, 25), R.layout.activity_leave_member to listOf(4, 6), R.layout.activity_profile to listOf(7),
            R.layout.dialog_order_auto_apply_benefit_setting to listOf(4), R.layout.item_order_point to listOf(2), R.layout.item_order_benefit_coupon to listOf(1, 2),
            R.layout.item_home_store_content to listOf(4), R.layout.item_home_store_header to listOf(3), R.layout.include_item_store to listOf(5),
            // the order detail's state line: the steps' marks and names
            R.layout.include_history_detail_state_message to listOf(9, 11, 13, 15, 26, 28, 30, 32, 34, 46, 48, 16, 17, 18, 19, 35, 36, 37, 38, 39, 49, 50))
        for ((layout, tags) in checkables) {
            val root = android.view.LayoutInflater.from(context).inflate(layout, null)
            for (tag in tags) {
                val view = if (tag == 0) root else root.findViewWithTag<android.view.View>("binding_$tag") // 0: the row is the root
                (view as android.widget.Checkable).isChecked = false
                val other = shownColour(view)
                view.isChecked = true
                org.junit.Assert.assertNotEquals("${context.resources.getResourceEntryName(layout)} binding_$tag", other, shownColour(view))
            }
        }
    }

}
