/*
 * Drives PointViewModel, made through the activity's own ViewModelProvider. It checks that
 * labelFlow stays empty until all four inputs are set: menus, membership, benefit and
 * deliveryCharge. Once the last input arrives, the charge is worked out and the chosen point
 * discount comes off the menus' total.
 */
package com.cylador.foodproapp.syvavia.ui.order.point

import androidx.lifecycle.ViewModelProvider
import app.menu.Menu
import app.menu.menuItem
import app.model.Config2
import app.order.CartState
import com.cylador.foodproapp.syvavia.data.membership.PointDiscount
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import delivery.DeliveryInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order's point choice (PointViewModel, made by the started app's Hilt factory): the charge is
 * worked out once the order's menus, benefits, chosen benefit and delivery are all set, and the
 * points chosen come off it.
 */
@RunWith(RobolectricTestRunner::class)
class PointViewModelTest {
    /**
     * Every charge field holds the same 3000, so the total is the same whichever charge the
     * order's type picks.
     */
    private val americano = Menu(1, menuItem(id = 101, name = "아메리카노", defaultHotCharge = 3000, takeoutHotCharge = 3000,
        storeHotCharge = 3000, deliveryHotCharge = 3000), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0)
    private val latte = Menu(2, menuItem(id = 102, name = "카페라떼", defaultHotCharge = 3500, takeoutHotCharge = 3500,
        storeHotCharge = 3500, deliveryHotCharge = 3500), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0)

    @Test
    fun theChargeWaitsForEveryInputAndTakesOffThePointsChosen() = withStandInApp { _, activity ->
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val viewModel = ViewModelProvider(activity)[PointViewModel::class.java]
        // Observed forever so that labelFlow stays active for the whole test and its value can be
        // read.
        viewModel.labelFlow.observeForever {}

        viewModel.menus.value = listOf(americano, latte)
        viewModel.membership.value = CartState(1001, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
        viewModel.benefit.value = RcpBenefit(pointDiscounts = listOf(PointDiscount(type = 4, value = 2000)))
        // no delivery set yet: nothing is worked out
        Thread.sleep(300)
        // Delivery is still unset, so after the wait the label must still be null; a value here
        // would mean the charge was worked out before every input was set.
        assertNull(viewModel.labelFlow.value)

        viewModel.deliveryCharge.value = DeliveryInfo()
        idleUntil { viewModel.labelFlow.value != null }
        val charge = viewModel.labelFlow.value!!
        // 3000 for the americano plus 3500 for the latte.
        assertEquals(6500, charge.totalPrice)
        // The PointDiscount's value of 2000.
        assertEquals(2000, charge.totalDiscount)
        // 6500 minus 2000.
        assertEquals(4500, charge.payableTotal())
    }
}
