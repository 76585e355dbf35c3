package com.cylador.foodproapp.syvavia.ui.order.carrier

import app.databinding.CarrierSheetBinding
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import types.PaymentMode

/**
 * The order's carrier sheet on the started app's screen: a choice checks its row only, confirm tells the
 * chosen carrier and closes the sheet; confirm with nothing chosen tells nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CarrierSheetTest {

    @Test
    fun confirmTellsTheChosenCarrier() = withStandInApp { _, activity ->
        val chosen = mutableListOf<Any?>()
        val sheet = OrderCarrierFragment()
        sheet.onResult = { chosen += it }
        sheet.show(activity.supportFragmentManager, "ORDER_CARRIER_DIALOG_FRAGMENT")
        idleUntil { sheet.isResumed }
        val binding = sheet.binding as CarrierSheetBinding

        binding.label.performClick()
        assertTrue(chosen.isEmpty())
        assertTrue(sheet.isAdded)

        binding.withRappingOption.performClick()
        idleUntil { binding.withRappingOption.isChecked }
        binding.defaultOption.performClick()
        idleUntil { binding.defaultOption.isChecked && !binding.withRappingOption.isChecked }
        binding.label.performClick()
        assertEquals(listOf<Any?>(PaymentMode.Default), chosen)
        idleUntil { !sheet.isAdded }
    }
}
