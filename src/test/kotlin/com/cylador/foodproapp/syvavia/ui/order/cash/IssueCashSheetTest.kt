package com.cylador.foodproapp.syvavia.ui.order.cash

import androidx.lifecycle.ViewModelProvider
import app.databinding.CashOrderFormBinding
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import receipt.CashRequest
import z6.BusinessType

/**
 * The order's cash receipt sheet on the started app's screen: a business receipt without its number is
 * refused with a message and the sheet stays; with the number it becomes the order's receipt, is kept as
 * the member's setting (the sheet's check is on) and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class IssueCashSheetTest {

    @Test
    fun aBusinessReceiptNeedsItsNumberAndThenBecomesTheOrdersReceipt() = withStandInApp { _, activity ->
        val order = ViewModelProvider(activity)[OrderCheckViewModel::class.java]
        val sheet = OrderIssueCashFragment()
        sheet.show(activity.supportFragmentManager, "ORDER_ISSUE_CASH_SETTING_DIALOG_FRAGMENT")
        idleUntil { sheet.isResumed }
        val binding = sheet.binding as CashOrderFormBinding

        binding.businessOption.performClick()
        idleUntil { binding.businessOption.isChecked }
        binding.policyLink.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "사업자번호를 입력하세요." }
        assertTrue(sheet.isAdded)

        binding.numberInput.setText("1234567890")
        binding.policyLink.performClick()
        idleUntil { !sheet.isAdded }
        val issued = CashRequest(BusinessType.Business.ordinal, "1234567890")
        assertEquals(issued, order.cashReceiptInfo.value)
        assertEquals(issued, runBlocking { order.orderPlacer.getCashReceipt(order.loginUser.value) })
    }
}
