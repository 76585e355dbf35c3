package com.cylador.foodproapp.syvavia.ui.history

import androidx.lifecycle.ViewModelProvider
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationViewModel
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order evaluation's view model (EvaluationDialogFragment's), made by the
 * started app's Hilt factory, against the TLV stand-in: what the order's store asks for, and an
 * evaluation kept once.
 */
@RunWith(RobolectricTestRunner::class)
class EvaluationTest {

    @Test
    fun anOrdersEvaluationOptionsAreLoadedAndTheEvaluationIsKeptOnce() = withStandInApp { server, activity ->
        val viewModel = ViewModelProvider(activity)[EvaluationViewModel::class.java]
        viewModel.orderIdState.value = 7101
        viewModel.orderName.observeForever {}
        idleUntil { viewModel.evaluationDivisionList.value != null }

        // the December order's store asks for its divisions, the coffee and its new menus
        assertEquals(listOf("맛", "친절", "포장"), viewModel.evaluationDivisionList.value!!.map { it.name })
        assertEquals("맛", viewModel.evaluationDivision.value!!.name)
        val coffees = viewModel.evaluationCoffeeList.value!!
        assertEquals(listOf("좋아요", "보통이에요", "보통이에요", "별로예요"), coffees.map { it.title })
        assertEquals(listOf("", "(밍밍함)", "(너무 진함)", ""), coffees.map { it.extra })
        assertEquals(listOf(R.drawable.icon_coffee_good, R.drawable.icon_coffee_normal, R.drawable.icon_coffee_normal, R.drawable.icon_coffee_bad), coffees.map { it.resId })
        assertEquals(listOf("딸기 라떼", "말차 케이크"), viewModel.evaluationState.value.map { it.name })
        assertEquals(true, viewModel.evaluationDone.value)
        assertEquals(true, viewModel.isSubmittable.value)

        // kept once: a second evaluation of the same order is refused, and the order is no longer evaluable
        val division = viewModel.evaluationDivision.value!!
        assertTrue(runBlocking { viewModel.submitEvaluation(5, coffees[1], division, "맛있어요", true) })
        assertEquals(listOf("5", "맛", "맛있어요", "보통이에요(밍밍함)", "1"), server.evaluations[7101])
        assertFalse(runBlocking { viewModel.submitEvaluation(1, coffees[3], division, "다시", true) })
        viewModel.refreshTime.value = viewModel.refreshTime.value + 1
        idleUntil { viewModel.isSubmittable.value == false }
    }
}
