package com.cylador.foodproapp.syvavia.ui.order.pay.mobile

import app.databinding.CardPaymentItemBinding
import app.databinding.MobilePayChoiceBinding
import app.databinding.OrderActivityBinding2
import app.databinding.PaymentOptionsBinding
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import lc.SettingPreference
import model.PayType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The order's mobile pay sheet on the started app, opened from the order's mobile pay row: it lists
 * the store's pay types, a type chosen completes the choice, which becomes the order's pay type and
 * the member's saved one; the registered card row without a registered card opens the card screen's
 * choice and completes nothing; a card picked there is the order's; the sheet's save check starts on
 * the member's saved setting.
 */
@RunWith(RobolectricTestRunner::class)
class MobilePaySheetTest {
    private fun openSheet(order: OrderActivity): MobilePayFragment {
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.payMethods.value != null }
        ((order.binding as OrderActivityBinding2).includeMobilePay as PaymentOptionsBinding).layoutAgreements.performClick()
        var sheet: MobilePayFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_MOBILE_PAY_DIALOG_FRAGMENT") as MobilePayFragment?; sheet?.isResumed == true }
        return sheet!!
    }

    /** The sheet's row of [type], scrolled to and laid out. */
    private fun row(sheet: MobilePayFragment, type: PayType): CardPaymentItemBinding {
        val list = sheet.binding.paymentList
        var found: CardPaymentItemBinding? = null
        idleUntil {
            val position = sheet.cardAdapter.items.indexOf(type)
            if (position >= 0) list.scrollToPosition(position)
            found = (list.findViewHolderForAdapterPosition(position) as PaymentItemHolder?)?.binding
            found != null
        }
        return found!!
    }

    @Test
    fun aPayTypeChosenOnTheSheetBecomesTheOrdersPayType() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val sheet = openSheet(order)
        val choice = sheet.binding as MobilePayChoiceBinding
        // the store's pay types as rows in their display order, Naver Pay's point and card as one row;
        // nothing chosen yet, so the choice can't be completed
        idleUntil { sheet.cardAdapter.items.isNotEmpty() }
        assertEquals(listOf(PayType.Syvavia, PayType.NiceCredit, PayType.NiceToss, PayType.NiceKakao, PayType.NiceNaverPoint,
            PayType.NiceSamsung), sheet.cardAdapter.items)
        assertFalse(choice.mboundView4.isEnabled)
        // Naver Pay's row, then its card option
        row(sheet, PayType.NiceNaverPoint).naverPayLayout.performClick()
        idleUntil { row(sheet, PayType.NiceNaverPoint).let { it.naverOptionLayout.visibility == android.view.View.VISIBLE && it.naverPointCheck.isChecked } }
        row(sheet, PayType.NiceNaverPoint).naverCardCheck.performClick()
        idleUntil { row(sheet, PayType.NiceNaverPoint).naverCardCheck.isChecked && choice.mboundView4.isEnabled && choice.mboundView4.text.toString() == "선택 완료" }
        choice.mboundView4.performClick()
        idleUntil { order.supportFragmentManager.findFragmentByTag("ORDER_MOBILE_PAY_DIALOG_FRAGMENT") == null }
        assertEquals(PayType.NiceNaverCard, order.viewModel.payType.value)
        // kept as the member's pay type for the next order
        assertEquals(PayType.NiceNaverCard.code, SettingPreference.readValue(order, "SettingKey_MOBILE_PAY", 0))
    }

    @Test
    fun theRegisteredCardRowWithoutACardOpensTheCardChoice() = withStandInApp { server, activity ->
        // the member turned saving the pay type off: the sheet's check starts off
        val order = openOrderOnTwoLattes(server, activity) {
            SettingPreference.putValue(activity, "SettingKey_IS_SAVE_MOBILE_PAY", false)
        }
        val sheet = openSheet(order)
        val choice = sheet.binding as MobilePayChoiceBinding
        idleUntil { sheet.viewModel.saveCheckedData.value == false && !choice.mboundView3.isChecked }
        row(sheet, PayType.Syvavia).cardLayout.performClick()
        idleUntil { shadowOf(order).peekNextStartedActivityForResult() != null }
        val started = shadowOf(order).nextStartedActivityForResult.intent
        assertEquals(CardActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("SELECTABLE", false))
        // no usable card: the registered card is not chosen and the choice can't be completed
        assertEquals(PayType.None, sheet.viewModel.selectedMobilePayData.value)
        assertFalse(choice.mboundView4.isEnabled)
    }

    @Test
    fun theOtherCardPickedOnTheCardChoiceBecomesTheOrdersCard() = withStandInApp { server, activity ->
        // the member registered two cards on the NICE bill key page before, the first the member's saved card
        val cards = listOf(server.registerBillKey(5001, "신한", "941012******1234"), server.registerBillKey(5001, "국민", "540926******5678"))
        val order = openOrderOnTwoLattes(server, activity) {
            prefs.AlertPrefs.put(activity, "SettingKey_SYVAVIA_CREDIT_CARD_ID", com.cylador.foodproapp.syvavia.data.payment.CreditCard(number = "941012******1234").id)
        }
        val sheet = openSheet(order)
        idleUntil { sheet.viewModel.creditCard.value!!.billkey == cards[0] }
        val current = sheet.viewModel.creditCard.value!!
        val other = cards[1]
        // the card row's change button (48dp high to tap) opens the card screen's choice on the sheet's card
        val cardRow = row(sheet, PayType.Syvavia)
        val change = cardRow.changeCardButton
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(change)
        assertTrue("${change.height}", change.isShown && change.height >= 48 * order.resources.displayMetrics.density)
        // its arrow shows (a drawing that its selection tint colours) at the row's end, the row's texts ending before it
        val arrow = cardRow.arrowImage
        assertTrue("${arrow.drawable}", arrow.isShown && arrow.drawable.intrinsicWidth > 0)
        assertTrue("${arrow.left} ${cardRow.cardLayout.getChildAt(0).right}", arrow.left >= cardRow.cardLayout.getChildAt(0).right &&
            arrow.right == cardRow.cardLayout.width - cardRow.cardLayout.paddingEnd)
        change.performClick()
        idleUntil { shadowOf(order).peekNextStartedActivityForResult() != null }
        val started = shadowOf(order).nextStartedActivityForResult.intent
        assertEquals(CardActivity::class.java.name, started.component!!.className)
        assertEquals(current.id, started.getStringExtra("ID"))
        val choice = org.robolectric.Robolectric.buildActivity(CardActivity::class.java, started).setup().get()
        val list = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardSelectBinding>(
            choice.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        idleUntil { list.cardList.childCount == 3 }
        val position = choice.adapter.items.indexOfFirst { (it as com.cylador.foodproapp.syvavia.data.payment.CreditCard).billkey == other }
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardItemBinding2>(list.cardList.getChildAt(position))!!.rootLayout.performClick()
        idleUntil { list.actionText.isEnabled }
        list.actionText.performClick()
        shadowOf(order).receiveResult(started, shadowOf(choice).resultCode, shadowOf(choice).resultIntent)
        // the picked card is the sheet's, paid as the registered card, and the order's once completed
        idleUntil(clockRuns = true) { sheet.viewModel.creditCard.value!!.billkey == other && (sheet.binding as MobilePayChoiceBinding).mboundView4.isEnabled }
        assertEquals(PayType.Syvavia, sheet.viewModel.selectedMobilePayData.value)
        (sheet.binding as MobilePayChoiceBinding).mboundView4.performClick()
        idleUntil { order.viewModel.payType.value == PayType.Syvavia && order.viewModel.creditCard.value?.billkey == other }
    }

    @Test
    fun payingWithoutAPayTypeAsksForOneOnTheSheet() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        val screen = order.binding as OrderActivityBinding2
        idleUntil { screen.payButton.text.toString() == "8,000 결제하기 (2개)" && order.viewModel.payType.value == PayType.None }
        screen.payButton.performClick()
        // no pay type chosen: the order asks for one, and its OK opens the sheet
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { it.isShowing &&
            "결제 수단을 선택해 주세요." in com.cylador.foodproapp.syvavia.ui.membership.texts(it.window!!.decorView) } == true }
        com.cylador.foodproapp.syvavia.ui.order.OrderScreenTest().click(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "확인")
        idleUntil { (order.supportFragmentManager.findFragmentByTag("ORDER_MOBILE_PAY_DIALOG_FRAGMENT") as MobilePayFragment?)?.isResumed == true }
    }
}
