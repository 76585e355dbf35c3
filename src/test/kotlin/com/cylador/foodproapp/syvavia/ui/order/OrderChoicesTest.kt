package com.cylador.foodproapp.syvavia.ui.order

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import androidx.lifecycle.ViewModelProvider
import app.creators.MessageModel
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.order.cash.CashSettingViewModel
import com.cylador.foodproapp.syvavia.ui.order.message.LabelMessageViewModel
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import z6.BusinessType
import model.LabelType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Choices made on the order screen, on the view models that the app's Hilt factory gives: the
 * label message (the request message printed on the label) and the cash receipt.
 */
@RunWith(RobolectricTestRunner::class)
class OrderChoicesTest {
    @Test
    fun aChosenMessageMakesItsKindOfLabelAndAnEmptyOneFallsBackToTheFortune() {
        val activity = startIntro().setup().get()
        val labels = ViewModelProvider(activity)[LabelMessageViewModel::class.java]

        // an event message is printed as it is
        val event = MessageModel("크리스마스", "E1", "메리 크리스마스")
        labels.selectLabelMessage(event)
        assertEquals(LabelType.Event, labels.labelTypeFlow.value)
        assertEquals(event, labels.getCurrentMessage())

        // today's word becomes the member's own text
        labels.selectLabelMessage(MessageModel("오늘의한마디", "W1", "좋은 하루"))
        assertEquals(LabelType.TodayWord, labels.labelTypeFlow.value)
        assertEquals("좋은 하루", labels.getCurrentMessage().message)
        assertEquals(MessageModel.EMPTY, labels.messageFlow.value)

        // a message without text: the fortune, and nothing kept from before
        labels.selectLabelMessage(MessageModel("크리스마스", "E2", ""))
        assertEquals(LabelType.TodayFortune, labels.labelTypeFlow.value)
        assertEquals("", labels.customTextFlow.value)
        assertEquals(MessageModel.EMPTY, labels.getCurrentMessage())
    }

    @Test
    fun aPrivateCashReceiptGoesToTheMembersPhoneAndABusinessOneAsksForItsNumber() {
        val activity = startIntro().setup().get()
        // the phone this device signs in with (the sign-in path's own call)
        activity.appRepository.orderRepository.updatePhoneNumber("01012345678")
        val cash = ViewModelProvider(activity)[CashSettingViewModel::class.java]

        cash.setAccountType(BusinessType.Private)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("01012345678", cash.accountNumber.value)

        cash.setAccountType(BusinessType.Business)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", cash.accountNumber.value)
    }
}
