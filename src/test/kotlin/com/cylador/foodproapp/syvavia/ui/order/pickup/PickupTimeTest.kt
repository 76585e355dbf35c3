package com.cylador.foodproapp.syvavia.ui.order.pickup

import app.databinding.OrderActivityBinding2
import app.databinding.PickupSheetBinding2
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pickup time of the cart's order, from the app's start: the order's pickup time row opens the
 * sheet on the minutes chosen so far, the slider's positions give 10 to 30 minutes (below 10: right
 * now), and confirm makes the chosen minutes the order's, shown on its row, and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class PickupTimeTest {

    @Test
    fun theSliderChoosesTheMinutesUntilPickupAndConfirmMakesThemTheOrders() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val screen = order.binding as OrderActivityBinding2
        idleUntil { "지금 바로 픽업" in texts(screen.includePickupTime.root) }
        (screen.includePickupTime as app.databinding.OrderPickupBinding3).rootLayout.performClick()
        var sheet: PickupTimeFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_PICKUP_TIME_DIALOG_FRAGMENT") as PickupTimeFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as PickupSheetBinding2
        idleUntil { binding.pickupTimeView.text.toString() == "지금 바로 픽업" }
        // the slider is 48dp high, for a finger to take
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.seekBar)
        org.junit.Assert.assertTrue("${binding.seekBar.height}", binding.seekBar.height >= 48 * order.resources.displayMetrics.density)

        binding.seekBar.progress = 5
        idleUntil { binding.pickupTimeView.text.toString() == "14분 후 픽업" }
        binding.seekBar.progress = 21
        idleUntil { binding.pickupTimeView.text.toString() == "30분 후 픽업" }

        binding.subtitleView.performClick()
        idleUntil { !sheet!!.isAdded && order.viewModel.pickupMinute.value == 30 }
        idleUntil { "30분 후 픽업" in texts(screen.includePickupTime.root) }
        // the sheet opens again on the order's minutes
        (screen.includePickupTime as app.databinding.OrderPickupBinding3).rootLayout.performClick()
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_PICKUP_TIME_DIALOG_FRAGMENT") as PickupTimeFragment?; sheet?.isResumed == true }
        idleUntil { (sheet!!.binding as PickupSheetBinding2).pickupTimeView.text.toString() == "30분 후 픽업" }
    }

    @Test
    fun theSheetOpensAgainWithTheSliderOnTheOrdersMinutes() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val screen = order.binding as OrderActivityBinding2
        idleUntil { "지금 바로 픽업" in texts(screen.includePickupTime.root) }
        val row = (screen.includePickupTime as app.databinding.OrderPickupBinding3).rootLayout
        row.performClick()
        var sheet: PickupTimeFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_PICKUP_TIME_DIALOG_FRAGMENT") as PickupTimeFragment?; sheet?.isResumed == true }
        (sheet!!.binding as PickupSheetBinding2).seekBar.progress = 5
        idleUntil { (sheet!!.binding as PickupSheetBinding2).pickupTimeView.text.toString() == "14분 후 픽업" }
        (sheet!!.binding as PickupSheetBinding2).subtitleView.performClick()
        idleUntil { !sheet!!.isAdded && order.viewModel.pickupMinute.value == 14 }

        // opened again, the slider stands where 14 minutes are, not at 'right now'
        row.performClick()
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_PICKUP_TIME_DIALOG_FRAGMENT") as PickupTimeFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as PickupSheetBinding2
        idleUntil { binding.pickupTimeView.text.toString() == "14분 후 픽업" }
        assertEquals(5, binding.seekBar.progress)
    }
}
