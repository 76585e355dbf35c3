package com.cylador.foodproapp.syvavia.ui.order.cash

import android.os.Looper
import app.databinding.CashOrderFormBinding
import app.databinding.OrderActivityBinding2
import app.databinding.OrderCashBinding
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import receipt.CashRequest
import z6.BusinessType

/**
 * The cash receipt of the cart's order, from the app's start: the order's cash receipt row opens the
 * sheet; a business receipt without its number is refused with a message and the sheet stays; with the
 * number it becomes the order's receipt, is kept as the member's setting (the sheet's check is on) and
 * the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class IssueCashSheetTest {

    @Test
    fun aBusinessReceiptNeedsItsNumberAndThenBecomesTheOrdersReceipt() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
        ((order.binding as OrderActivityBinding2).includeIssueCashSetting as OrderCashBinding).mCashRow.performClick()
        var sheet: OrderIssueCashFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_ISSUE_CASH_SETTING_DIALOG_FRAGMENT") as OrderIssueCashFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as CashOrderFormBinding

        binding.businessOption.performClick()
        idleUntil { binding.businessOption.isChecked }
        binding.policyLink.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "사업자번호를 입력하세요." }
        assertTrue(sheet!!.isAdded)

        binding.numberInput.setText("1234567890")
        binding.policyLink.performClick()
        idleUntil { !sheet!!.isAdded }
        val issued = CashRequest(BusinessType.Business.ordinal, "1234567890")
        assertEquals(issued, order.viewModel.cashRequest.value)
        assertEquals(issued, runBlocking { order.viewModel.orderPlacer.getCashReceipt(order.viewModel.loginUser.value) })
    }

    /** A private receipt (the member's phone) and then a business one, tapped one after the other: the business number starts empty. */
    @Test
    fun aBusinessReceiptTappedRightAfterAPrivateOneStartsWithoutThePhoneNumber() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
        ((order.binding as OrderActivityBinding2).includeIssueCashSetting as OrderCashBinding).mCashRow.performClick()
        var sheet: OrderIssueCashFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_ISSUE_CASH_SETTING_DIALOG_FRAGMENT") as OrderIssueCashFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as CashOrderFormBinding

        binding.privateOption.performClick()
        binding.businessOption.performClick()
        idleUntil { binding.businessOption.isChecked }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", binding.numberInput.text.toString())
    }
}
