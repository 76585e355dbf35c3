/*
 * Tests the order screen's carrier sheet from start to finish. Each test opens an order on two
 * lattes through the shared helper and waits until the view model shows the carrier row. It then
 * opens the sheet from that row and clicks through the sheet's binding. The chosen carrier reaches
 * the test only through the order view model's packagingType, which is read after the sheet is
 * gone. The second test reopens the sheet to check that this value decides which option starts
 * checked.
 */
package com.cylador.foodproapp.syvavia.ui.order.carrier

import app.databinding.CarrierSheetBinding
import app.databinding.OrderActivityBinding2
import app.databinding.OrderCarrierBinding
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import types.PaymentMode

/**
 * The carrier of the cart's take-out order, from the app's start: the order's carrier row opens the
 * sheet, a choice checks its row only, confirm makes the chosen carrier the order's and closes the
 * sheet; confirm with nothing chosen does nothing; the sheet opened again starts on the order's carrier.
 */
@RunWith(RobolectricTestRunner::class)
class CarrierSheetTest {

    @Test
    fun theCarrierChosenOnTheSheetBecomesTheOrders() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val row = (order.binding as OrderActivityBinding2).includeCarrier as OrderCarrierBinding
        // Both flags are awaited first, so the row is clicked only after the view model has
        // settled on showing the carrier and packing choices.
        idleUntil { order.viewModel.carrierVisible.value == true && order.viewModel.showPackingOption.value == true }
        row.layoutCarrierButton.performClick()
        var sheet: OrderCarrierFragment? = null
        // The click only schedules the sheet's transaction, so the tag is looked up again on each
        // idle round until the sheet is resumed and its binding can be used.
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_CARRIER_DIALOG_FRAGMENT") as OrderCarrierFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as CarrierSheetBinding

        // The sheet is confirmed before any option is picked, and it must stay attached.
        binding.label.performClick()
        assertTrue(sheet!!.isAdded)

        binding.withRappingOption.performClick()
        idleUntil { binding.withRappingOption.isChecked }
        binding.defaultOption.performClick()
        // Picking the default option after the wrapping one must clear the wrapping check, so only
        // one row is checked at a time.
        idleUntil { binding.defaultOption.isChecked && !binding.withRappingOption.isChecked }
        binding.label.performClick()
        // Confirm removes the sheet asynchronously, so the test waits for the removal before
        // reading the carrier from the view model.
        idleUntil { !sheet!!.isAdded }
        assertEquals(PaymentMode.Default, order.viewModel.packagingType.value)
    }

    @Test
    fun theSheetOpenedAgainStartsOnTheOrdersCarrier() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val row = (order.binding as OrderActivityBinding2).includeCarrier as OrderCarrierBinding
        idleUntil { order.viewModel.carrierVisible.value == true && order.viewModel.showPackingOption.value == true }
        fun open(): OrderCarrierFragment {
            row.layoutCarrierButton.performClick()
            var sheet: OrderCarrierFragment? = null
            idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_CARRIER_DIALOG_FRAGMENT") as OrderCarrierFragment?; sheet?.isResumed == true }
            return sheet!!
        }
        val first = open()
        (first.binding as CarrierSheetBinding).defaultOption.performClick()
        (first.binding as CarrierSheetBinding).label.performClick()
        // This waits on both the removal and the view-model value, so the second open starts from
        // a carrier the order has already taken.
        idleUntil { !first.isAdded && order.viewModel.packagingType.value == PaymentMode.Default }

        // opened again: the order's carrier is ticked, and confirm keeps it
        val again = open()
        val binding = again.binding as CarrierSheetBinding
        // With no click on the fresh sheet, the default option must come up checked from the
        // order's packagingType.
        idleUntil { binding.defaultOption.isChecked }
        binding.label.performClick()
        idleUntil { !again.isAdded }
        assertEquals(PaymentMode.Default, order.viewModel.packagingType.value)
    }
}
