package com.cylador.foodproapp.syvavia.ui.order.cash

import androidx.fragment.app.FragmentActivity
import app.databinding.CashOrderFormBinding
import app.databinding.OrderCashBinding
import com.cylador.foodproapp.syvavia.ui.membership.allBindings
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import receipt.CashRequest

/**
 * The order's cash receipt row on the started app's order screen: the sheet it opens starts on the
 * order's receipt (StampActionLambda kind 23 hands it to the sheet's input, CashStatusCollector sets
 * its type and number), so a business receipt issued once shows again, checked with its number; a
 * receipt of a type the app does not know shows as none.
 */
@RunWith(RobolectricTestRunner::class)
class CashReceiptStateTest {

    private fun openSheet(order: FragmentActivity): CashOrderFormBinding {
        val row = allBindings(order.window.decorView).filterIsInstance<OrderCashBinding>().single()
        row.mCashRow.performClick()
        var sheet: OrderIssueCashFragment? = null
        idleUntil {
            sheet = order.supportFragmentManager.findFragmentByTag("ORDER_ISSUE_CASH_SETTING_DIALOG_FRAGMENT") as? OrderIssueCashFragment
            sheet?.isResumed == true
        }
        return sheet!!.binding as CashOrderFormBinding
    }

    @Test
    fun theSheetStartsOnTheOrdersReceipt() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val first = openSheet(order)
        assertFalse(first.businessOption.isChecked)
        first.businessOption.performClick()
        idleUntil { first.businessOption.isChecked }
        first.numberInput.setText("1234567890")
        first.policyLink.performClick()
        idleUntil { order.supportFragmentManager.findFragmentByTag("ORDER_ISSUE_CASH_SETTING_DIALOG_FRAGMENT") == null }

        val again = openSheet(order)
        idleUntil { again.businessOption.isChecked && again.numberInput.text.toString() == "1234567890" }
        assertFalse(again.privateOption.isChecked)
    }

    @Test
    fun aReceiptOfAnUnknownTypeShowsAsNone() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        order.orderViewModel.cashReceiptInfo.value = CashRequest(7, "1234567890")
        val sheet = openSheet(order)
        idleUntil { sheet.noneOption.isChecked }
        assertFalse(sheet.businessOption.isChecked)
        assertTrue(!sheet.privateOption.isChecked)
        assertEquals("1234567890", sheet.numberInput.text.toString())
    }
}
