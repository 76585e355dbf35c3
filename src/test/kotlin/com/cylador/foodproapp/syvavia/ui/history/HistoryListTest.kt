package com.cylador.foodproapp.syvavia.ui.history

import androidx.lifecycle.ViewModelProvider
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import types.OrderState

/**
 * The history tab's list (HistoryViewModel, made by the started app's Hilt factory, DI case 28):
 * the member's orders of the chosen period from the TLV stand-in, newest first, and only those in
 * the state chosen in the spinner (None: all).
 */
@RunWith(RobolectricTestRunner::class)
class HistoryListTest {

    @Test
    fun theMembersOrdersOfThePeriodInTheChosenStateAreListed() = withStandInApp { _, activity ->
        val viewModel = ViewModelProvider(activity)[HistoryViewModel::class.java]
        viewModel.rcps.observeForever {}

        viewModel.durationFlow.value = Duration(100, "20261101", "20261231", null)
        idleUntil { viewModel.rcps.value?.size == 2 && viewModel.loading.value == false }
        assertEquals(listOf(7101, 7102), viewModel.rcps.value!!.map { it.id })

        viewModel.durationFlow.value = Duration(100, "20261201", "20261231", null)
        idleUntil { viewModel.rcps.value?.size == 1 && viewModel.loading.value == false }
        assertEquals(listOf(7101), viewModel.rcps.value!!.map { it.id })

        // no order of the period was cancelled; all of them are listed again under None
        viewModel.selectedState.value = OrderState.Cancel
        idleUntil { viewModel.rcps.value!!.isEmpty() }
        viewModel.selectedState.value = OrderState.None
        idleUntil { viewModel.rcps.value?.size == 1 }
    }

    @Test
    fun aLoadTheBackEndDoesNotAnswerKeepsTheOrdersListedAndAsksAgain() = withStandInApp { server, activity ->
        val viewModel = ViewModelProvider(activity)[HistoryViewModel::class.java]
        val listed = mutableListOf<List<Int>>()
        viewModel.rcps.observeForever { rcps -> listed += rcps.map { it.id } }
        viewModel.durationFlow.value = Duration(100, "20261101", "20261231", null)
        idleUntil { viewModel.rcps.value?.size == 2 && viewModel.loading.value == false }

        // the November order leaves the period, and the refresh's list fails once on the back end: the two
        // orders stay listed (never none), and the list asked again shows the December order alone
        server.orders.getValue(7102).date = "20250101 000000"
        server.failing["d2md_syvavia_select_my_rcp_3"] = 1
        listed.clear()
        viewModel.requestRefresh()
        idleUntil(clockRuns = true) { viewModel.rcps.value?.map { it.id } == listOf(7101) }
        assertEquals(0, server.failing["d2md_syvavia_select_my_rcp_3"])
        assertEquals(emptyList<List<Int>>(), listed.filter { it.isEmpty() })
    }
}
