package com.cylador.foodproapp.syvavia.ui.order.point

import android.view.View
import app.databinding.OrderActivityBinding2
import app.databinding.OrderPointBinding
import app.databinding.OrderPointBinding2
import app.databinding.PointBalanceBinding
import app.membership2.Point
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order's point sheet on the started app: the member (3,000 charged points at the stand-in)
 * opens it from the order's point row, switches the points on (the best point option pays 3,000 of
 * the 8,000 order), off (none) and on again, and hands the choice to the order, whose pay button then asks 5,000; a point
 * row's tap uses all of its balance or none. The order row's switch does the same without the sheet; a
 * member without points gets no point sheet. At a store that takes no alliance points, the point row still opens the sheet
 * once the order screen shows again. Alliance points the member chooses on the sheet stay the order's once applied; points
 * chosen before the coupons are switched on pay no more than the coupons leave to pay.
 */
@RunWith(RobolectricTestRunner::class)
class PointSheetTest {
    private fun OrderPointBinding.rows(): List<PointBalanceBinding> {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 1080, 1920)
        return (0 until recyclerView.childCount).map { androidx.databinding.DataBindingUtil.getBinding<PointBalanceBinding>(recyclerView.getChildAt(it))!! }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theMemberUsesHisPointsAndTheOrdersChargeTakesThemOff() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val pay = (order.binding as OrderActivityBinding2).payButton
        idleUntil { pay.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.itemSelectionState.value!!.points.isNotEmpty() }
        assertEquals(listOf(1 to 3000), order.viewModel.itemSelectionState.value!!.points.map { (it as Point).type to it.balance })

        ((order.binding as OrderActivityBinding2).includePoint as OrderPointBinding2).pointCard.performClick()
        var sheet: PointFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_POINT_DIALOG_FRAGMENT") as PointFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as OrderPointBinding
        val viewModel = sheet!!.getViewModel()
        // the order's charge without points, and the member's one balance as a row
        idleUntil { viewModel.pointCharge.value?.payableTotal() == 8000 && binding.rows().size == 1 }
        idleUntil { binding.pointCheck.text.toString() == "3,000P까지 사용할 수 있습니다." }

        binding.pointCheck.performClick()
        idleUntil { viewModel.pointCharge.value?.usedPoint == 3000 && binding.pointAmountText.text.toString() == "3,000P 사용" }
        assertEquals(5000, viewModel.pointCharge.value!!.payableTotal())
        // the switch off: the points dropped (SuspendTaskLambda case 12), then on again
        idleUntil { viewModel.pointToggled.value == true }
        binding.pointCheck.performClick()
        idleUntil { viewModel.pointCharge.value?.usedPoint == 0 && viewModel.benefit.value!!.pointDiscounts.isEmpty() }
        binding.pointCheck.performClick()
        idleUntil { viewModel.pointCharge.value?.usedPoint == 3000 }
        // the row's tap (its area 48dp high as the sheet lays it out): the balance no longer used, then all of it again
        val area = binding.rows()[0].clickArea.also { com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(it) }
        assertTrue("${area.height}", area.height >= 48 * order.resources.displayMetrics.density)
        binding.rows()[0].clickArea.performClick()
        idleUntil { viewModel.pointCharge.value?.usedPoint == 0 }
        binding.rows()[0].clickArea.performClick()
        idleUntil { viewModel.pointCharge.value?.usedPoint == 3000 }

        binding.pointAmountText.performClick()
        idleUntil { !sheet!!.isAdded && pay.text.toString() == "5,000 결제하기 (2개)" }
        assertEquals(3000, order.viewModel.benefitState.value!!.pointDiscounts.sumOf { it.value })
        // the order's point row shows the points used (its line hidden while none are)
        val used = ((order.binding as OrderActivityBinding2).includePoint as OrderPointBinding2).pointAmountText
        idleUntil { used.isShown && used.text.toString() == "3,000P 사용" }
    }

    @Test
    fun theAlliancePointsTheMemberChoosesOnTheSheetAreTheOrders() = withStandInApp { server, activity ->
        // the member also holds 2,000 alliance points (kind 5)
        server.points[5] = standin.tlv.TlvStandInServer.PointAccount(2000, 0, "", 0)
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { order.viewModel.itemSelectionState.value?.points?.size == 2 }
        ((order.binding as OrderActivityBinding2).includePoint as OrderPointBinding2).pointCard.performClick()
        var sheet: PointFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_POINT_DIALOG_FRAGMENT") as PointFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as OrderPointBinding
        val viewModel = sheet!!.getViewModel()
        idleUntil { viewModel.pointCharge.value?.payableTotal() == 8000 && binding.rows().size == 2 }
        // the alliance row's tap: its 2,000 points pay, then the apply hands them to the order
        binding.rows()[viewModel.adapterData.value!!.indexOfFirst { it.type == 5 }].clickArea.performClick()
        idleUntil { viewModel.pointCharge.value?.usedPoint == 2000 }
        binding.pointAmountText.performClick()
        // the order keeps them (not the best point option, the 3,000 charged points)
        idleUntil { !sheet!!.isAdded && (order.binding as OrderActivityBinding2).payButton.text.toString() == "6,000 결제하기 (2개)" }
        assertEquals(listOf(5 to 2000), order.viewModel.benefitState.value!!.pointDiscounts.map { it.type to it.value })
    }

    @Test
    fun anAmountTypedIsUsedUpToTheBalance() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { order.viewModel.itemSelectionState.value?.points?.isNotEmpty() == true }
        ((order.binding as OrderActivityBinding2).includePoint as OrderPointBinding2).pointCard.performClick()
        var sheet: PointFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_POINT_DIALOG_FRAGMENT") as PointFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as OrderPointBinding
        val viewModel = sheet!!.getViewModel()
        idleUntil { viewModel.pointCharge.value?.payableTotal() == 8000 && binding.rows().size == 1 }

        // the done key uses the amount typed (its commas dropped)
        val amount = binding.rows()[0].amountEdit
        amount.setText("1,500")
        amount.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        idleUntil { viewModel.pointCharge.value?.usedPoint == 1500 }
        assertEquals(6500, viewModel.pointCharge.value!!.payableTotal())
        // more than the balance, the field left: the whole balance (3,000) is used
        binding.rows()[0].amountEdit.setText("5000")
        binding.rows()[0].amountEdit.onFocusChangeListener.onFocusChange(binding.rows()[0].amountEdit, false)
        idleUntil { viewModel.pointCharge.value?.usedPoint == 3000 }
    }

    @Test
    fun pointsChosenBeforeTheCouponsAreSwitchedOnPayNoMoreThanTheCouponsLeaveToPay() = withStandInApp { server, activity ->
        // the member holds 10,000 charged points and types 7,000 of them on the sheet for the 8,000 order
        server.points.getValue(4).current = 10000
        val order = openOrderOnTwoLattes(server, activity)
        val screen = order.binding as OrderActivityBinding2
        idleUntil { order.viewModel.itemSelectionState.value?.points?.isNotEmpty() == true }
        (screen.includePoint as OrderPointBinding2).pointCard.performClick()
        var sheet: PointFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_POINT_DIALOG_FRAGMENT") as PointFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as OrderPointBinding
        idleUntil { sheet!!.getViewModel().pointCharge.value?.payableTotal() == 8000 && binding.rows().size == 1 }
        binding.rows()[0].amountEdit.setText("7000")
        binding.rows()[0].amountEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        idleUntil { sheet!!.getViewModel().pointCharge.value?.usedPoint == 7000 }
        binding.pointAmountText.performClick()
        idleUntil { !sheet!!.isAdded && screen.payButton.text.toString() == "1,000 결제하기 (2개)" }

        // the coupons switched on: the free latte coupon takes 3,500, the points only the 4,500 left (not 7,000)
        (screen.includeSyvaviaCoupon as app.databinding.OrderSyvaviaCouponBinding).checkSyvaviaCoupon.performClick()
        idleUntil { order.viewModel.benefitState.value!!.itemCouponIds.isNotEmpty() && screen.payButton.text.toString().startsWith("0 ") }
        assertEquals(4500, order.viewModel.benefitState.value!!.pointDiscounts.sumOf { it.value })
        // the order placed takes 4,500 of the member's points
        val steps = com.cylador.foodproapp.syvavia.ui.order.OrderScreenTest()
        val paid = org.robolectric.Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity::class.java,
            steps.payFromOrder(order) { steps.noCashReceipt(order) }).setup().get()
        idleUntil { paid.supportFragmentManager.findFragmentByTag("ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT") != null }
        assertEquals(5500, server.points.getValue(4).current)
    }

    @Test
    fun theRowsAmountFieldShowsTheAmountUsedAndItsDoneKeyKeepsIt() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { order.viewModel.itemSelectionState.value?.points?.isNotEmpty() == true }
        ((order.binding as OrderActivityBinding2).includePoint as OrderPointBinding2).pointCard.performClick()
        var sheet: PointFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_POINT_DIALOG_FRAGMENT") as PointFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as OrderPointBinding
        val viewModel = sheet!!.getViewModel()
        idleUntil { viewModel.pointCharge.value?.payableTotal() == 8000 && binding.rows().size == 1 }

        // the row's tap uses all of the balance: its field shows the amount as digits (no "원")
        binding.rows()[0].clickArea.performClick()
        idleUntil { viewModel.pointCharge.value?.usedPoint == 3000 && binding.rows()[0].amountEdit.text.startsWith("3,000") }
        assertEquals("3,000", binding.rows()[0].amountEdit.text.toString())
        // the done key on the field as shown keeps the amount
        binding.rows()[0].amountEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        assertEquals(3000, viewModel.benefit.value!!.pointDiscounts.sumOf { it.value })
    }

    @Test
    fun aMemberWithoutPointsGetsNoPointSheet() = withStandInApp { server, activity ->
        server.points.clear()
        val order = openOrderOnTwoLattes(server, activity)
        val pay = (order.binding as OrderActivityBinding2).payButton
        // no balance: the order has no points to use and marks its point row disabled
        idleUntil { pay.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.isPointDisabled.value == true }
        assertEquals(0, order.viewModel.availablePoint.value)
        ((order.binding as OrderActivityBinding2).includePoint as OrderPointBinding2).pointCard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(order.supportFragmentManager.findFragmentByTag("ORDER_POINT_DIALOG_FRAGMENT"))
    }

    @Test
    fun theOrdersPointSwitchUsesTheBestPointOptionAndDropsIt() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val pay = (order.binding as OrderActivityBinding2).payButton
        idleUntil { pay.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.isPointDisabled.value == false }
        val row = (order.binding as OrderActivityBinding2).includePoint as OrderPointBinding2
        // on: the member's 3,000 points pay part of the order; off: none
        row.selector.performClick()
        idleUntil { pay.text.toString() == "5,000 결제하기 (2개)" }
        assertEquals(true, order.viewModel.isPointApplied.value)
        row.selector.performClick()
        idleUntil { pay.text.toString() == "8,000 결제하기 (2개)" }
        assertEquals(emptyList<Any>(), order.viewModel.benefitState.value!!.pointDiscounts)
    }

    @Test
    fun theSwitchTappedBeforeTheSheetsAnswerLeavesTheSheetOpen() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { order.viewModel.itemSelectionState.value?.points?.isNotEmpty() == true }
        // the sheet as soon as it shows, its first answer still out; an answer that came with the sheet
        // (its charge is worked out off the main thread and may be done before the sheet's task ends)
        // leaves no time for a tap, and the sheet is opened again (up to 20 times)
        var sheet: PointFragment? = null
        var opened = 0
        do {
            sheet?.dismissNow()
            sheet = null
            ((order.binding as OrderActivityBinding2).includePoint as OrderPointBinding2).pointCard.performClick()
            while (sheet?.view == null && !shadowOf(Looper.getMainLooper()).isIdle) {
                shadowOf(Looper.getMainLooper()).runOneTask()
                sheet = order.supportFragmentManager.findFragmentByTag("ORDER_POINT_DIALOG_FRAGMENT") as PointFragment?
            }
        } while (sheet!!.getViewModel().pointToggled.value != null && ++opened < 20)
        val binding = sheet!!.binding as OrderPointBinding
        val viewModel = sheet!!.getViewModel()
        binding.executePendingBindings()
        // its switch (shown off) tapped: the sheet goes on to its answer
        binding.pointCheck.performClick()
        idleUntil { viewModel.pointCharge.value != null && viewModel.pointToggled.value != null }
        assertTrue(sheet!!.isAdded)
    }

    @Test
    fun atAStoreWithoutAlliancePointsThePointsStayUsableWhenTheOrderScreenShowsAgain() = withStandInApp { server, activity ->
        // store 1001 takes no alliance points (the stand-in's alliance_point_store)
        server.tables.getValue("alliance_point_store").clear()
        val order = openOrderOnTwoLattes(server, activity)
        val pay = (order.binding as OrderActivityBinding2).payButton
        idleUntil { pay.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.isPointDisabled.value == false }
        // the member leaves the order screen and comes back to it (paused, resumed as Robolectric's controller does): its checkout is loaded again
        val screen = org.robolectric.util.reflector.Reflector.reflector(org.robolectric.shadows.ActivityReflector::class.java, order)
        screen.performPause()
        screen.performResume(true, "resume()")
        idleUntil { order.viewModel.isAlliancePointDisabled.value == true }
        // the point row still opens the point sheet on the member's own points
        ((order.binding as OrderActivityBinding2).includePoint as OrderPointBinding2).pointCard.performClick()
        var sheet: PointFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_POINT_DIALOG_FRAGMENT") as PointFragment?; sheet?.isResumed == true }
    }
}
