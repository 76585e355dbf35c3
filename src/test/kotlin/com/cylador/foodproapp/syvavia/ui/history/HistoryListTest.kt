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
}
