package com.cylador.foodproapp.syvavia.ui.menu.detail.pickup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.TitleBaseBinding
import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity
import com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment
import common.PickupType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The pickup-type sheet of the menu detail, opened in the app against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class PickupTypeFragmentTest {
    private val picked = mutableListOf<PickupType>()

    /** Sets the order to store [fcode], opens the sheet on the app's screen and waits for its store check. */
    private fun withSheet(fcode: Int, delivery: Boolean = false, block: (IntroActivity, PickupTypeFragment) -> Unit) =
        withStandInApp { _, activity ->
            activity.appRepository.selectStore(Config2(fcode, 0))
            val sheet = PickupTypeFragment().apply {
                arguments = bundleOf("PickupKey_ENABLE_OUTSIDE" to true, "PickupKey_ENABLE_DELIVERY" to delivery)
                listener = { picked += it }
            }
            sheet.show(activity.supportFragmentManager, "pickup")
            shadowOf(Looper.getMainLooper()).idle()
            val viewModel = ViewModelProvider(sheet)[PickupViewModel::class.java]
            idleUntil { viewModel.job?.isCompleted == true }
            shadowOf(Looper.getMainLooper()).idle()
            block(activity, sheet)
        }

    private fun row(sheet: PickupTypeFragment, textId: Int) = sheet.requireView().findViewById<View>(textId).parent as View

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun takeOutOnlyStoreGreysOutEatingInAndAPickedTypeClosesTheSheet() = withSheet(1003) { _, sheet ->
        assertFalse(row(sheet, R.id.text_store).isEnabled)
        assertTrue(row(sheet, R.id.text_takeout).isEnabled)
        // outside is offered by the arguments, delivery is not; the tumbler row stays hidden
        assertEquals(View.VISIBLE, row(sheet, R.id.text_outside).visibility)
        assertEquals(View.GONE, row(sheet, R.id.text_tumbler).visibility)

        row(sheet, R.id.text_takeout).performClick()
        idle()
        assertEquals(listOf(PickupType.TakeOut), picked)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun storeThatSeatsGuestsKeepsEatingIn() = withSheet(1001) { activity, sheet ->
        assertTrue(row(sheet, R.id.text_store).isEnabled)
        row(sheet, R.id.text_store).performClick()
        idle()
        assertEquals(listOf(PickupType.Store), picked)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("pickup") == null)
    }

    @Test
    fun deliveryRowOpensTheOrderSettingsOnTheirDeliveryTab() = withSheet(1001, delivery = true) { activity, sheet ->
        // the delivery row is the card just above the notice
        val notice = sheet.requireView().findViewById<View>(R.id.text_dot_notice)
        val parent = notice.parent as ViewGroup
        val delivery = parent.getChildAt(parent.indexOfChild(notice) - 1)
        assertEquals(View.VISIBLE, delivery.visibility)
        delivery.performClick()
        idle()
        // the call's 4 is its defaults mask: the order settings open on their delivery page
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OrderSettingActivity::class.java.name, started.component?.className)
        assertTrue(picked.isEmpty())
        assertFalse(sheet.isAdded)
        val settings = Robolectric.buildActivity(OrderSettingActivity::class.java, started).setup().get()
        val host = settings.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is OrderSettingDeliveryFragment }
    }

    /** The close (its dark cross, not the no-image placeholder) closes the sheet with nothing picked. */
    @Test
    fun theCloseShowsItsCrossAndClosesTheSheet() = withSheet(1001) { _, sheet ->
        val close = sheet.requireView().findViewById<android.widget.ImageView>(R.id.icon_close)
        assertEquals(R.drawable.ic_close, shadowOf(close.drawable).createdFromResId)
        (close.parent as View).performClick()
        idle()
        assertTrue(picked.isEmpty())
        assertFalse(sheet.isAdded)
    }

    /** The order-confirm note on screen: title (its cancel) answers no, subtitle (its OK) yes. */
    private fun confirmNote(): TitleBaseBinding {
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        return requireNotNull(DataBindingUtil.getBinding<TitleBaseBinding>(content.getChildAt(0)))
    }

    @Test
    fun tumblerIsPickedOnlyAfterTheUserConfirms() = withSheet(1001) { _, sheet ->
        // the tumbler row's handler asks first: declining keeps the sheet open with nothing picked
        sheet.selectPickupType(PickupType.Tumbler)
        idle()
        // its buttons show their words
        val note = confirmNote()
        idleUntil { note.subtitleText.isShown && note.subtitleText.width > 0 && note.subtitleText.height > 0 }
        assertEquals(listOf(sheet.getString(R.string.cancel), sheet.getString(R.string.ok)),
            listOf(note.titleText.text.toString(), note.subtitleText.text.toString()))
        note.titleText.performClick()
        idle()
        assertTrue(picked.isEmpty())
        assertTrue(sheet.isAdded)

        sheet.selectPickupType(PickupType.Tumbler)
        idle()
        confirmNote().subtitleText.performClick()
        idle()
        assertEquals(listOf(PickupType.Tumbler), picked)
        assertFalse(sheet.isAdded)
    }
}
