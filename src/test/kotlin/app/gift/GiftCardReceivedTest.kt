package app.gift

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.membership2.GiftOrder
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import common.DeleteAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The received gift cards (GiftCardReceivedViewModel, from the app's DI) against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class GiftCardReceivedTest {
    @Test
    fun receivedCardsOfAPeriodByStatusAndLeavingTheDeleteMode() = withApp { _, intro ->
        val activity = Robolectric.buildActivity(RefundActivity::class.java, Intent(intro, RefundActivity::class.java)).setup().get()
        val viewModel = ViewModelProvider(activity)[GiftCardReceivedViewModel::class.java]
        var shown = emptyList<GiftOrder>()
        viewModel.updateModeFlowUpdate.observeForever { shown = it }
        viewModel.orderFlow.observeForever { }
        viewModel.sentDateDurationType.value = Duration(100, "20261101", "20261231", null)

        // usable cards of November and December, not the used one nor last year's
        waitUntil { viewModel.orderFlow.value!!.size == 3 && shown.size == 2 }
        assertEquals(listOf(5101, 5103), shown.map { it.id })
        assertEquals(listOf("김선물", "박동료"), shown.map { it.sendName })
        viewModel.updateStatus("사용완료")
        waitUntil { shown.map { it.id } == listOf(5102) }

        // a new period leaves the delete mode and its selection
        viewModel.updateDeleteMode(DeleteAction.Delete)
        viewModel.selectedItems.value = listOf(1)
        viewModel.sentDateDurationType.value = Duration(100, "20250101", "20250131", null)
        waitUntil { viewModel.orderFlow.value!!.map { it.id } == listOf(5001) }
        assertEquals(DeleteAction.None, viewModel.deleteModeFlow.value)
        assertEquals(emptyList<Int>(), viewModel.selectedItems.value)
    }
}
