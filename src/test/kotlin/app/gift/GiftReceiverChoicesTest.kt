/*
 * Opens the gift card order page from the app's start through withApp and openGiftScreen, then
 * checks the three choice labels under its receivers. It adds receivers by tapping the first
 * choice until the view model's contacts hold ten, and checks that an eleventh tap raises an alert
 * while the list stays at ten. Last, it lays out the receiver list so that a row exists, checks
 * that row's clear button and taps it to drop one receiver.
 */
package app.gift

import app.databinding.GiftCardOrderBinding
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gift card order's choices under its receivers (the binding's clicks 3-5), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class GiftReceiverChoicesTest {
    @Test
    fun receiversTypedInAreAddedUpToTen() = withApp { server, intro ->
        val order = openGiftScreen(server, intro).orderPage()
        val binding = order.binding as GiftCardOrderBinding
        // The purchase button's label shows the page is loaded before any choice is tapped.
        waitUntil { binding.purchaseButton.text.toString() == "결제하기" }
        assertEquals(listOf("직접 입력", "연락처에서 선택", "나에게 보내기"),
            listOf(binding.tabOneText, binding.tabTwoText, binding.tabThreeText).map { it.text.toString() })
        repeat(10) { added ->
            binding.tabOneText.performClick()
            // Each tap adds one receiver, so waiting for added + 1 (1 after the first tap, 10
            // after the tenth) keeps the next tap from running ahead of the view model.
            waitUntil { order.viewModel.contacts.value!!.size == added + 1 }
        }
        // an eleventh is refused
        binding.tabOneText.performClick()
        assertEquals("받는 사람은 최대 10명까지 추가할 수 있습니다.", alertOver(null))
        assertEquals(10, order.viewModel.contacts.value!!.size)
        // a receiver's remove shows a cross (not a check's ring) and takes that receiver off
        val list = binding.recyclerView
        // Without a measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition(0) would return null. The width is exactly 1080 and the
        // height is unspecified, so the list takes whatever height its rows need.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        val remove = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftCardContactBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.clearButton
        assertEquals(com.cylador.foodproapp.syvavia.R.drawable.ic_close, org.robolectric.Shadows.shadowOf(remove.drawable).createdFromResId)
        remove.performClick()
        // Removing the receiver at position 0 takes the list from 10 to 9.
        waitUntil { order.viewModel.contacts.value!!.size == 9 }
    }
}
