package com.cylador.foodproapp.syvavia.ui.order.pay.delivery

import android.view.View
import app.databinding.OrderActivityBinding2
import app.model.Config2
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import com.cylador.foodproapp.syvavia.ui.order.openPayChannelSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import types.ChannelType

/**
 * The order's pay channel sheet on the started app, opened from the order's pickup row: a delivery
 * order of a store that lets the rider be paid offers paying in the app, or the rider by cash or
 * card, and hands the channel chosen to the order; an order paid in the app only (a pickup order)
 * offers the app alone.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryPaySheetTest {
    @Test
    fun aDeliveryOrderPaysTheRiderByCash() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
        // the order is now delivered from store 1001, which is not one whose delivery is paid in the app
        activity.appRepository.configFlow.value = Config2(1001, 2)
        // the order type follows the place (the order type sync, BenefitResetSuspend kind 0)
        idleUntil { order.viewModel.orderType.value == types.OrderType.Delivery }
        val sheet = openPayChannelSheet(order)
        idleUntil { sheet.mboundView3.visibility == View.VISIBLE && sheet.mboundView2.isChecked }
        sheet.mboundView3.performClick()
        idleUntil { sheet.mboundView3.isChecked && !sheet.mboundView2.isChecked }
        sheet.mboundView5.performClick()
        idleUntil { order.supportFragmentManager.findFragmentByTag("ORDER_DELIVERY_PAY_DIALOG_FRAGMENT") == null }
        assertEquals(ChannelType.DirectCash, order.viewModel.channelType.value)
    }

    @Test
    fun aPickupOrderIsPaidInTheAppOnly() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
        val sheet = openPayChannelSheet(order)
        idleUntil { sheet.mboundView2.isChecked && sheet.mboundView3.visibility == View.GONE && sheet.mboundView4.visibility == View.GONE }
        sheet.mboundView5.performClick()
        idleUntil { order.supportFragmentManager.findFragmentByTag("ORDER_DELIVERY_PAY_DIALOG_FRAGMENT") == null }
        assertEquals(ChannelType.Mobile, order.viewModel.channelType.value)
    }
}
