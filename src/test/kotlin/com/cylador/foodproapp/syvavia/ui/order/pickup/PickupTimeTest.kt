package com.cylador.foodproapp.syvavia.ui.order.pickup

import androidx.lifecycle.ViewModelProvider
import app.databinding.PickupSheetBinding2
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel
import com.cylador.foodproapp.syvavia.ui.order.PickupTimeListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order's pickup time sheet on the started app's screen: it opens on the minutes chosen before
 * (the order's view model), the slider's positions give 10 to 30 minutes (below 10: right now), and
 * confirm tells the chosen minutes and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class PickupTimeTest {

    @Test
    fun theSliderChoosesTheMinutesUntilPickupAndConfirmTellsThem() = withStandInApp { _, activity ->
        ViewModelProvider(activity)[OrderCheckViewModel::class.java].pickupMinute.value = 20
        val chosen = mutableListOf<Int?>()
        val sheet = PickupTimeFragment()
        sheet.cachedDialogListener = PickupTimeListener { chosen += it }
        sheet.show(activity.supportFragmentManager, "ORDER_PICKUP_TIME_DIALOG_FRAGMENT")
        idleUntil { sheet.isResumed }
        val binding = sheet.binding as PickupSheetBinding2
        idleUntil { binding.pickupTimeView.text.toString() == "20분 후 픽업" }

        binding.seekBar.progress = 5
        idleUntil { binding.pickupTimeView.text.toString() == "14분 후 픽업" }
        binding.seekBar.progress = 21
        idleUntil { binding.pickupTimeView.text.toString() == "30분 후 픽업" }
        binding.seekBar.progress = 0
        idleUntil { binding.pickupTimeView.text.toString() == "지금 바로 픽업" }

        binding.subtitleView.performClick()
        assertEquals(listOf<Int?>(0), chosen)
        idleUntil { !sheet.isAdded }
    }
}
