package com.cylador.foodproapp.syvavia.ui.menu.detail.pickup

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import common.PickupType
import java.time.Duration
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

/** The pickup-type sheet of the menu detail, opened in the app against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class PickupTypeFragmentTest {
    private val server = TlvStandInServer()

    @After
    fun stopServer() = server.close()

    private fun open(fcode: Int, picked: MutableList<PickupType>): Pair<IntroActivity, PickupTypeFragment> {
        val port = server.start(0)
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val repository = activity.appRepository
        repository.orderRepository.start(port, activity.getString(R.string.tlv_host))
        val until = System.currentTimeMillis() + 10000
        while (!repository.orderRepository.isFullyReady() && System.currentTimeMillis() < until) Thread.sleep(50)
        // the store the order is set to
        repository.selectStore(Config2(fcode, 0))
        val sheet = PickupTypeFragment().apply {
            arguments = bundleOf("PickupKey_ENABLE_OUTSIDE" to true, "PickupKey_ENABLE_DELIVERY" to false)
            listener = { picked += it }
        }
        sheet.show(activity.supportFragmentManager, "pickup")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to sheet
    }

    private fun row(sheet: PickupTypeFragment, textId: Int) = sheet.requireView().findViewById<View>(textId).parent as View

    /** Idles the main looper until [done] or ten seconds passed (the store check goes over the socket). */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun takeOutOnlyStoreGreysOutEatingInAndAPickedTypeClosesTheSheet() {
        val picked = mutableListOf<PickupType>()
        val (_, sheet) = open(1003, picked)
        val store = row(sheet, R.id.text_store)
        val viewModel = androidx.lifecycle.ViewModelProvider(sheet)[PickupViewModel::class.java]
        idleUntil { !store.isEnabled }
        assertEquals(true, viewModel.reasonLiveData.value)
        assertFalse(store.isEnabled)
        assertTrue(row(sheet, R.id.text_takeout).isEnabled)
        // outside is offered by the arguments, delivery is not; the tumbler row stays hidden
        assertEquals(View.VISIBLE, row(sheet, R.id.text_outside).visibility)
        assertEquals(View.GONE, row(sheet, R.id.text_tumbler).visibility)

        row(sheet, R.id.text_takeout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PickupType.TakeOut), picked)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun storeThatSeatsGuestsKeepsEatingIn() {
        val picked = mutableListOf<PickupType>()
        val (activity, sheet) = open(1001, picked)
        val viewModel = androidx.lifecycle.ViewModelProvider(sheet)[PickupViewModel::class.java]
        idleUntil { viewModel.reasonLiveData.value == false && viewModel.job?.isCompleted == true }
        assertTrue(row(sheet, R.id.text_store).isEnabled)
        row(sheet, R.id.text_store).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PickupType.Store), picked)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("pickup") == null)
    }
}
