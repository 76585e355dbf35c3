package com.cylador.foodproapp.syvavia.ui.history

import android.view.View
import app.databinding.HeaderBinding
import app.databinding.HistoryBinding3
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The history tab (HistoryFragment with HistoryBinding3, its five includes and its Hilt view model)
 * from the started app: a period in which the member ordered nothing shows the empty message.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {

    @Test
    fun aPeriodWithoutOrdersShowsTheEmptyMessage() = withStandInApp { _, activity ->
        val page = HistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.binding as HistoryBinding3
        binding.historyViewModel.durationFlow.value = Duration(100, "20250101", "20250131", null)
        idleUntil { binding.historyViewModel.loading.value == false && binding.errorText.visibility == View.VISIBLE }
        assertEquals("주문 내역이 없어요.", binding.errorText.text.toString())
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
    }

    /** The screen's bottom bar (HeaderBinding on the tabs' MainBottomNavBindingImpl): the history tab is checked; the charge tab opens the point charge screen. */
    @Test
    fun theBottomBarMarksTheHistoryTabAndItsChargeTabOpensTheChargeScreen() = withStandInApp { _, activity ->
        val page = HistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // a period without orders (the list's rows are not in the build yet)
        page.binding.historyViewModel.durationFlow.value = Duration(100, "20250101", "20250131", null)
        val tabs = (page.binding.toolbarLayout as HeaderBinding).contentBinding
        idleUntil { tabs.historyTab.isChecked }
        assertFalse(tabs.homeTab.isChecked)

        tabs.chargeTab.performClick()
        assertEquals(PointChargeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
