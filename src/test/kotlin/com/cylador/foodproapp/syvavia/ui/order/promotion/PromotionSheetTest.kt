package com.cylador.foodproapp.syvavia.ui.order.promotion

import app.databinding.PromotionCodeBinding
import app.menu.Menu
import app.menu.menuItem
import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import coupon.CouponCondition
import model.PayType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order's promotion code sheet on the started app's screen: no code is refused before asking, an
 * unknown code with the back end's message, a code whose pay method the order does not offer is refused;
 * a code that applies tells the order its conditions and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionSheetTest {
    private val americano = Menu(1, menuItem(id = 101, name = "아메리카노", defaultHotCharge = 3000, takeoutHotCharge = 3000,
        storeHotCharge = 3000, deliveryHotCharge = 3000), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0)
    private val latte = Menu(2, menuItem(id = 102, name = "카페라떼", defaultHotCharge = 3500, takeoutHotCharge = 3500,
        storeHotCharge = 3500, deliveryHotCharge = 3500), 0, false, true, emptyList<Any>(), emptyList<Menu>(), 0)

    @Test
    fun aCodeThatAppliesIsToldToTheOrder() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val told = mutableListOf<List<*>>()
        val sheet = PromotionDialogFragment()
        sheet.promotionAdapter = { told += it }
        sheet.show(activity.supportFragmentManager, "ORDER_PROMOTION_DIALOG_FRAGMENT")
        idleUntil { sheet.isResumed }
        sheet.orderViewModel.events.value = listOf(americano, latte)
        sheet.orderViewModel.selectedList.value = listOf(PayType.NiceCredit)
        idleUntil { sheet.promotions.size == 2 && sheet.filteredPromotions == listOf(PayType.NiceCredit) }
        val binding = sheet.binding as PromotionCodeBinding

        binding.subtitleText.performClick()
        assertEquals(activity.getString(R.string.message_input_promotion_code), alertOver(sheet.dialog))

        binding.inputCode.setText("NOPE")
        binding.subtitleText.performClick()
        assertEquals("유효하지 않은 할인코드입니다", alertOver(sheet.dialog))

        // the code takes the registered card only, which this order does not offer
        binding.inputCode.setText("CARDONLY")
        binding.subtitleText.performClick()
        assertEquals("할인 코드에 맞는 결제 방식이 없습니다.", alertOver(sheet.dialog))
        assertTrue(told.isEmpty())
        assertTrue(sheet.isAdded)

        sheet.orderViewModel.selectedList.value = listOf(PayType.Syvavia, PayType.NiceCredit)
        idleUntil { sheet.filteredPromotions.size == 2 }
        binding.subtitleText.performClick()
        idleUntil { told.isNotEmpty() }
        assertEquals(listOf(CouponCondition(102, 500, listOf(1))), told.single())
        idleUntil { !sheet.isAdded }
    }
}
