package com.cylador.foodproapp.syvavia.ui.history

import app.databinding.HistoryBinding3
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The history tab (HistoryFragment with HistoryBinding3, its includes and its Hilt view model) from
 * the started app: the member's orders of the chosen period in the list.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {

    @Test
    fun theHistoryTabListsTheMembersOrdersOfThePeriod() = withStandInApp { _, activity ->
        val page = HistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.binding as HistoryBinding3
        page.binding.historyViewModel.durationFlow.value = Duration(100, "20261101", "20261231", null)
        idleUntil { binding.recyclerView.adapter!!.itemCount == 2 }
    }
}
