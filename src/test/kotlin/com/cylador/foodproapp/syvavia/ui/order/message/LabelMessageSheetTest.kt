package com.cylador.foodproapp.syvavia.ui.order.message

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.MessageCheckBinding
import app.databinding.MessageItemBinding
import app.databinding.OrderActivityBinding2
import app.databinding.OrderLabelBinding
import app.databinding.OrderMessageSheetBinding
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import model.LabelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order's label message sheet on the started app: the order screen's label row opens it; the word
 * tab refuses its confirm while nothing is typed, a word typed and confirmed becomes the order's label
 * message and closes the sheet; the word is then in the sheet's history, whose delete key takes it out.
 */
@RunWith(RobolectricTestRunner::class)
class LabelMessageSheetTest {
    private fun openSheet(order: OrderActivity): Pair<OrderLabelMessageDialogFragment, OrderMessageSheetBinding> {
        ((order.binding as OrderActivityBinding2).includeLabelMessage as OrderLabelBinding).rootLayout.performClick()
        var sheet: OrderLabelMessageDialogFragment? = null
        idleUntil {
            sheet = order.supportFragmentManager.findFragmentByTag("ORDER_LABEL_MESSAGE_DIALOG_FRAGMENT") as OrderLabelMessageDialogFragment?
            sheet?.isResumed == true
        }
        return sheet!! to DataBindingUtil.getBinding(sheet!!.requireView())!!
    }

    private fun OrderMessageSheetBinding.historyRows(): List<MessageItemBinding> {
        historyList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        historyList.layout(0, 0, 1080, 1920)
        return (0 until historyList.childCount).map { DataBindingUtil.getBinding<MessageItemBinding>(historyList.getChildAt(it))!! }
    }

    private fun OrderMessageSheetBinding.eventRows(): List<MessageCheckBinding> {
        messageList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        messageList.layout(0, 0, 1080, 1920)
        return (0 until messageList.childCount).map { DataBindingUtil.getBinding<MessageCheckBinding>(messageList.getChildAt(it))!! }
    }

    /**
     * The stand-in's event shows on the sheet with its title and link; its tab refuses confirm while no message is
     * chosen; its list (opened from the sheet) shows the event's messages, and the one tapped becomes the
     * order's label message.
     */
    @Test
    fun anEventMessageChosenFromItsListBecomesTheOrdersLabel() = withStandInApp { _, activity ->
        val order = openOrderOnTwoLattes(activity)
        idleUntil { order.viewModel.missStore.value != null }
        val (sheet, binding) = openSheet(order)
        idleUntil { binding.mTitleLayout.visibility == View.VISIBLE && binding.container.text.toString() == "크리스마스 이벤트" }
        // the event's link opens its page
        assertEquals(View.VISIBLE, binding.dividerView.visibility)
        binding.dividerView.performClick()
        assertEquals("https://syvavia.example/event/xmas", org.robolectric.Shadows.shadowOf(order).nextStartedActivity.dataString)

        binding.container.performClick()
        idleUntil { binding.container.isChecked && binding.mHistoryText.text.toString() == "문구를 선택하세요." }
        assertFalse(binding.mHistoryText.isEnabled)

        binding.dragView.performClick()
        idleUntil { binding.mMessageLayout.visibility == View.VISIBLE && binding.eventRows().size == 2 }
        assertEquals(listOf("메리 크리스마스", "행복한 연말 보내세요"), binding.eventRows().map { it.checkBox.text.toString() })
        binding.eventRows()[1].checkBox.performClick()
        idleUntil { !sheet.isAdded }
        assertEquals("행복한 연말 보내세요", order.viewModel.missStore.value!!.message)
        assertEquals("크리스마스 이벤트", order.viewModel.missStore.value!!.title)
    }

    @Test
    fun aWordTypedOnTheSheetBecomesTheOrdersLabel() = withStandInApp { _, activity ->
        val order = openOrderOnTwoLattes(activity)
        idleUntil { order.viewModel.missStore.value != null }
        val (sheet, binding) = openSheet(order)
        val confirm = binding.mHistoryText

        // the word tab with nothing typed: the confirm key is off and asks for a word
        binding.tabTaste.performClick()
        idleUntil { binding.tabTaste.isChecked && confirm.text.toString() == "문구를 입력하세요." }
        assertFalse(confirm.isEnabled)

        binding.commentInput.setText("오늘도 화이팅")
        idleUntil { confirm.isEnabled && confirm.text.toString() == "확인" }
        confirm.performClick()
        idleUntil { !sheet.isAdded }
        assertEquals("오늘도 화이팅", order.viewModel.missStore.value!!.message)

        // opened again: the word is in the history; its delete key takes it out
        val (reopened, again) = openSheet(order)
        // opened on the order's word
        idleUntil { again.commentInput.text.toString() == "오늘도 화이팅" && again.tabTaste.isChecked }
        idleUntil { again.historyRows().map { it.mboundView1.text.toString() } == listOf("오늘도 화이팅") }
        again.historyRows()[0].mboundView2.performClick()
        idleUntil { again.historyRows().isEmpty() }
        assertEquals(LabelType.TodayWord, reopened.labelViewModel.labelTypeFlow.value)
    }
}
