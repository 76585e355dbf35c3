package com.cylador.foodproapp.syvavia.ui.order.promotion

import android.view.View
import app.databinding.OrderActivityBinding2
import app.databinding.OrderPromotionBinding
import app.databinding.PromotionCodeBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import app.membership2.CategoryFilter
import model.PayType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order's promotion code row and sheet from the app's start: the order screen's check load offers
 * the row, whose tap opens the sheet. No code is refused before asking, an unknown code with the back
 * end's message, a code whose pay method the order does not offer is refused; a code that applies
 * becomes the order's and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionSheetTest {
    @Test
    fun theOrdersPromotionRowOpensTheSheetAndACodeThatAppliesBecomesTheOrders() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val row = (order.binding as OrderActivityBinding2).includePromotion as OrderPromotionBinding
        // after the check load: the row shows, asking for a code
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" &&
            row.root.visibility == View.VISIBLE && order.viewModel.payMethods.value?.contains(PayType.Syvavia) == true }
        assertEquals(activity.getString(R.string.message_input_promotion_code), row.textDiscountTitle.text.toString())

        row.textDiscountDesc.performClick()
        var found: PromotionDialogFragment? = null
        idleUntil { found = order.supportFragmentManager.findFragmentByTag("ORDER_PROMOTION_CODE_DIALOG_FRAGMENT") as
            PromotionDialogFragment?; found?.isResumed == true && found!!.promotions.size == 2 }
        val sheet = found!!
        val binding = sheet.binding as PromotionCodeBinding

        binding.subtitleText.performClick()
        assertEquals(activity.getString(R.string.message_input_promotion_code), alertOver(sheet.dialog))
        binding.inputCode.setText("NOPE")
        binding.subtitleText.performClick()
        assertEquals("유효하지 않은 할인코드입니다", alertOver(sheet.dialog))
        // the code takes the registered card only: refused while the order offers NICE card pay alone
        val offered = order.viewModel.selectedList.value
        order.viewModel.selectedList.value = listOf(PayType.NiceCredit)
        idleUntil { sheet.filteredPromotions == listOf(PayType.NiceCredit) }
        binding.inputCode.setText("CARDONLY")
        binding.subtitleText.performClick()
        assertEquals("할인 코드에 맞는 결제 방식이 없습니다.", alertOver(sheet.dialog))
        assertTrue(activity.appRepository.codesFlow.value.isEmpty())
        assertTrue(sheet.isAdded)

        // the store's own pay methods again (its registered card among them): the code applies to the order
        order.viewModel.selectedList.value = offered
        idleUntil { sheet.filteredPromotions == offered }
        binding.subtitleText.performClick()
        idleUntil { activity.appRepository.codesFlow.value.isNotEmpty() }
        // the code at the order's store, for the latte, 500 off, the registered card alone
        assertEquals(listOf(CategoryFilter(1001, "CARDONLY", 0, 102, 0, 500, "Syvavia")), activity.appRepository.codesFlow.value)
        idleUntil { !sheet.isAdded }
        // the order's charge takes the code off each latte, and the row says it is applied
        idleUntil { row.textDiscountTitle.text.toString() == activity.getString(R.string.message_applied_promotion_code) }
        assertEquals("7,000 결제하기 (2개)", (order.binding as OrderActivityBinding2).payButton.text.toString())
    }
}
